/*
 * Holds fixed groups of integer attribute ids, filled once in the static block and read through
 * public static arrays.
 */
package ui.attrs;

public abstract class AttrIds {
    public static int attrCount;
    public static int[] backgroundAttrs;
    public static int[] colorAttrs;
    public static int[] dividerAttrs;
    public static int[] layoutAttrs;
    public static int[] paddingAttrs;
    public static int[] textAttrs;

    static {
        // The arrays are public and non-final, so a write by any caller changes them for every
        // reader. colorAttrs and backgroundAttrs both begin with the same id.
        colorAttrs = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969210};
        dividerAttrs = new int[]{2130968997};
        paddingAttrs = new int[]{2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100};
        textAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969092, 2130969101, 2130969102, 2130969103, 2130969820};
        layoutAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        backgroundAttrs = new int[]{16843173, 16844052};
    }
}
