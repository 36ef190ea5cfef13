package com.wellefen.ncertsolutions;

/**
 * View ID resources, read at run time because the fields are not final. Field numbers do not
 * follow value order. From id27 on, values alternate between a lower and a higher range. id73 to
 * id75 (2131361950 to 2131361952) sit just below id1 (2131361953). A field's position therefore
 * says nothing about its value.
 */
public abstract class IdResources {
    public static int id1 = 2131361953;
    public static int id2 = 2131361954;
    public static int id3 = 2131361957;
    public static int id4 = 2131361958;
    public static int id5 = 2131361959;
    public static int id6 = 2131361960;
    public static int id7 = 2131361965;
    public static int id8 = 2131361967;
    public static int id9 = 2131361968;
    public static int id10 = 2131361969;
    public static int id11 = 2131361970;
    public static int id12 = 2131361971;
    public static int id13 = 2131361972;
    public static int id14 = 2131361973;
    public static int id15 = 2131361974;
    public static int id16 = 2131361975;
    public static int id17 = 2131361976;
    public static int id18 = 2131361977;
    public static int id19 = 2131361978;
    public static int id20 = 2131361979;
    public static int id21 = 2131361980;
    public static int id22 = 2131361985;
    public static int id23 = 2131361996;
    public static int id24 = 2131361998;
    public static int id25 = 2131362013;
    public static int id26 = 2131362029;
    public static int id27 = 2131361852;
    public static int id28 = 2131362126;
    public static int id29 = 2131361862;
    public static int id30 = 2131362130;
    public static int id31 = 2131361866;
    public static int id32 = 2131362131;
    public static int id33 = 2131361880;
    public static int id34 = 2131362132;
    public static int id35 = 2131361897;
    public static int id36 = 2131362133;
    public static int id37 = 2131361898;
    public static int id38 = 2131362169;
    public static int id39 = 2131361929;
    public static int id40 = 2131362171;
    public static int id41 = 2131361930;
    public static int id42 = 2131362196;
    public static int id43 = 2131361933;
    public static int id44 = 2131362204;
    public static int id45 = 2131361935;
    public static int id46 = 2131362205;
    public static int id47 = 2131361937;
    public static int id48 = 2131362210;
    public static int id49 = 2131361938;
    public static int id50 = 2131362216;
    public static int id51 = 2131361939;
    public static int id52 = 2131362252;
    public static int id53 = 2131361940;
    public static int id54 = 2131362261;
    public static int id55 = 2131361941;
    public static int id56 = 2131362265;
    public static int id57 = 2131361942;
    public static int id58 = 2131362268;
    public static int id59 = 2131361943;
    public static int id60 = 2131362269;
    public static int id61 = 2131361944;
    public static int id62 = 2131362270;
    public static int id63 = 2131361945;
    public static int id64 = 2131362308;
    public static int id65 = 2131361946;
    public static int id66 = 2131362363;
    public static int id67 = 2131361947;
    public static int id68 = 2131362374;
    public static int id69 = 2131361948;
    public static int id70 = 2131362380;
    public static int id71 = 2131361949;
    public static int id72 = 2131362411;
    public static int id73 = 2131361950;
    public static int id74 = 2131361951;
    public static int id75 = 2131361952;
}
