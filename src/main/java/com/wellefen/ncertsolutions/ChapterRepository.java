/*
 * Builds sixteen fixed lists of ChapterModel, one per book, through chapters(), which numbers each
 * title and derives its file name from the book code. All lists are created during class
 * initialization. Every getter hands back the stored ArrayList itself, so adding to or removing
 * from a returned list changes what all later callers get. The lists are raw, so callers cast
 * their elements to ChapterModel.
 */
package com.wellefen.ncertsolutions;

import app.content.ChapterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapters of the sixteen Class 10 books, built once when the class is first used. Each getter
 * returns the same list on every call. A chapter's address is the server base address + url +
 * pdfName.
 */
public final class ChapterRepository {
    /**
     * Created before the lists are initialized, which does no harm because the constructor reads
     * none of them. Outside code that calls a getter waits until static initialization has
     * finished.
     */
    public static final ChapterRepository INSTANCE = new ChapterRepository();

    /**
     * 14 chapters with files jemh101.pdf to jemh114.pdf, all under "/mathematics/".
     */
    private static final List mathematicsChapters = chapters("jemh1", "/mathematics/", "Mathematics (X)", new String[]{
            "Real Numbers",
            "Polynomials",
            "Pair of Linear Equations in Two Variables",
            "Quadratic Equations",
            "Arithmetic Progressions",
            "Triangles",
            "Coordinate Geometry",
            "Introduction to Trigonometry",
            "Some Applications of Trigonometry",
            "Circles",
            "Areas Related to Circles",
            "Surface Areas and Volumes",
            "Statistics",
            "Probability"});

    /**
     * 13 chapters, jemp101.pdf to jemp113.pdf. Chapter 10 here is Constructions, so numbers past 9
     * no longer line up title for title with the mathematics list.
     */
    private static final List mathsExemplarChapters = chapters("jemp1", "/maths-exemplar/", "Maths Exemplar Problems (X)", new String[]{
            "Real Numbers",
            "Polynomials",
            "Pair of Linear Equations in Two Variables",
            "Quadratic Equations",
            "Arithmetic Progressions",
            "Triangles",
            "Coordinate Geometry",
            "Introduction to Trigonometry and its Applications",
            "Circles",
            "Constructions",
            "Area Related to Circles",
            "Surface Areas and Volumes",
            "Statistics and Probability"});

    /**
     * 13 chapters, jesc101.pdf to jesc113.pdf.
     */
    private static final List scienceChapters = chapters("jesc1", "/science/", "Science (X)", new String[]{
            "Chemical Reactions and Equations",
            "Acids, Bases and Salts",
            "Metals and Non-metals",
            "Carbon and its Compounds",
            "Life Processes",
            "Control and Coordination",
            "How do Organisms Reproduce?",
            "Heredity",
            "Light – Reflection and Refraction",
            "The Human Eye and the Colourful World",
            "Electricity",
            "Magnetic Effects of Electric Current",
            "Our Environment"});

    /**
     * 16 chapters, jesp101.pdf to jesp116.pdf. This list has titles the science list lacks, so one
     * topic can carry different numbers: Life Processes is jesp106 here but jesc105 in science.
     */
    private static final List scienceExemplarChapters = chapters("jesp1", "/science-exemplar/", "Science Exemplar Problems (X)", new String[]{
            "Chemical Reactions and Equations",
            "Acids, Bases and Salts",
            "Metals and Non-metals",
            "Carbon and its Compounds",
            "Periodic Classification of Elements",
            "Life Processes",
            "Control and Coordination",
            "How do Organisms Reproduce?",
            "Heredity and Evolution",
            "Light – Reflection and Refraction",
            "The Human Eye and the Colourful World",
            "Electricity",
            "Magnetic Effects of Electric Current",
            "Sources of Energy",
            "Our Environment",
            "Management of Natural Resources"});

    /**
     * 9 chapters, jeff101.pdf to jeff109.pdf.
     */
    private static final List firstFlightChapters = chapters("jeff1", "/first-flight/", "First Flight (X)", new String[]{
            "A Letter to God",
            "Nelson Mandela: Long Walk to Freedom",
            "Two Stories about Flying",
            "From the Diary of Anne Frank",
            "Glimpses of India",
            "Mijbil the Otter",
            "Madam Rides the Bus",
            "The Sermon at Benares",
            "The Proposal"});

    /**
     * 9 chapters, jefp101.pdf to jefp109.pdf.
     */
    private static final List footprintsChapters = chapters("jefp1", "/footprints/", "Footprints Without Feet (X)", new String[]{
            "A Triumph of Surgery",
            "The Thief's Story",
            "The Midnight Visitor",
            "A Question of Trust",
            "Footprints without Feet",
            "The Making of a Scientist",
            "The Necklace",
            "Bholi",
            "The Book That Saved the Earth"});

    /**
     * 13 chapters, jelr101.pdf to jelr113.pdf.
     */
    private static final List literatureReaderChapters = chapters("jelr1", "/literature-reader/", "Literature Reader (X)", new String[]{
            "Two Gentlemen of Verona",
            "Mrs. Packletide's Tiger",
            "The Letter",
            "A Shady Plot",
            "Patol Babu, Film Star",
            "Virtually True",
            "The Frog and the Nightingale",
            "Not Marble, nor the Gilded Monuments",
            "Ozymandias",
            "The Rime of the Ancient Mariner",
            "Snake",
            "The Dear Departed",
            "Julius Caesar"});

    /**
     * 7 chapters, jess101.pdf to jess107.pdf. The four social science books use codes jess1 to
     * jess4, and chapters() appends the two-digit number straight after the code. So chapter 1 of
     * economics becomes "jess201.pdf".
     */
    private static final List contemporaryIndiaChapters = chapters("jess1", "/contemporary-india/", "Contemporary India (X)", new String[]{
            "Resources and Development",
            "Forest and Wildlife Resources",
            "Water Resources",
            "Agriculture",
            "Minerals and Energy Resources",
            "Manufacturing Industries",
            "Lifelines of National Economy"});

    /**
     * 4 chapters, jess201.pdf to jess204.pdf.
     */
    private static final List economicsChapters = chapters("jess2", "/economics/", "Understanding Economic Development (X)", new String[]{
            "Development",
            "Sectors of the Indian Economy",
            "Money and Credit",
            "Globalisation and the Indian Economy"});

    /**
     * 5 chapters, jess301.pdf to jess305.pdf.
     */
    private static final List contemporaryWorldChapters = chapters("jess3", "/contemporary-world/", "India and the Contemporary World (X)", new String[]{
            "The Rise of Nationalism in Europe",
            "Nationalism in India",
            "The Making of a Global World",
            "The Age of Industrialisation",
            "Print Culture and the Modern World"});

    /**
     * 5 chapters, jess401.pdf to jess405.pdf.
     */
    private static final List democraticPoliticsChapters = chapters("jess4", "/democratic-politics/", "Democratic Politics (X)", new String[]{
            "Power-sharing",
            "Federalism",
            "Gender, Religion and Caste",
            "Political Parties",
            "Outcomes of Democracy"});

    /**
     * 12 chapters, jhks101.pdf to jhks112.pdf. The titles are shown as written, while file names
     * are built only from the code and number, so they stay ASCII.
     */
    private static final List kshitijChapters = chapters("jhks1", "/kshitij/", "Kshitij (X)", new String[]{
            "पद",
            "राम-लक्ष्मण-परशुराम संवाद",
            "आत्मकथ्य",
            "उत्साह और अट नहीं रही है",
            "यह दंतुरहित मुसकान और फसल",
            "संगतकार",
            "नेताजी का चश्मा",
            "बालगोबिन भगत",
            "लखनवी अंदाज़",
            "एक कहानी यह भी",
            "नौबतखाने में इबादत",
            "संस्कृति"});

    /**
     * 14 chapters, jhsp101.pdf to jhsp114.pdf. The title पद also opens Kshitij, but the two files
     * differ by code: jhks101 there, jhsp102 here.
     */
    private static final List sparshChapters = chapters("jhsp1", "/sparsh/", "Sparsh (X)", new String[]{
            "साखी",
            "पद",
            "मनुष्यता",
            "पर्वत प्रदेश में पावस",
            "तोप",
            "कर चले हम फ़िदा",
            "आत्मत्राण",
            "बड़े भाई साहब",
            "डायरी का एक पन्ना",
            "तताँरा-वामीरो कथा",
            "तीसरी कसम के शिल्पकार शैलेंद्र",
            "अब कहाँ दूसरे के दुख से दुखी होने वाले",
            "पतझर में टूटी पत्तियाँ",
            "कारतूस"});

    /**
     * 3 chapters, jhkr101.pdf to jhkr103.pdf.
     */
    private static final List kritikaChapters = chapters("jhkr1", "/kritika/", "Kritika (X)", new String[]{
            "माता का अँचल",
            "साना-साना हाथ जोड़ि...",
            "मैं क्यों लिखता हूँ?"});

    /**
     * 3 chapters, jhsy101.pdf to jhsy103.pdf.
     */
    private static final List sanchayanChapters = chapters("jhsy1", "/sanchayan/", "Sanchayan (X)", new String[]{
            "हरिहर काका",
            "सपनों के-से दिन",
            "टोपी शुक्ला"});

    /**
     * 12 chapters, jhsk101.pdf to jhsk112.pdf.
     */
    private static final List shemushiChapters = chapters("jhsk1", "/shemushi/", "Shemushi (X)", new String[]{
            "शुचिपर्यावरणम्",
            "बुद्धिर्बलवती सदा",
            "व्यायामः सर्वदा पथ्यः",
            "शिशुलालनम्",
            "जननी तुल्यवत्सला",
            "सुभाषितानि",
            "सौहार्दं प्रकृतेः शोभा",
            "विचित्रः साक्षी",
            "सूक्तयः",
            "भूकम्पविभीषिका",
            "प्राणेभ्योऽपि प्रियः सुहृद्",
            "अन्योक्तयः"});

    /**
     * Private, so INSTANCE is the only instance this code creates.
     */
    private ChapterRepository() {
    }

    /**
     * Numbers the titles from 1; chapter n's file is bookCode + n in two digits + ".pdf", so
     * chapter 3 of "jemh1" is "jemh103.pdf".
     */
    private static List chapters(String bookCode, String url, String titleName, String[] titles) {
        // Sized to the title count, since exactly one model is added per title.
        List list = new ArrayList(titles.length);
        for (int i = 0; i < titles.length; i++) {
            // Numbers start at 1, so titles[0] becomes chapter 1. Inserting or removing a title
            // renumbers every later file name, and with it the address each later chapter is
            // fetched from.
            int chapterNo = i + 1;
            // Only numbers below 10 get a leading 0, so chapter 12 of "jesp1" gives "jesp112.pdf".
            // A 100th chapter would give three digits, but no list here goes past 16.
            String pdfName = bookCode + (chapterNo < 10 ? "0" : "") + chapterNo + ".pdf";
            // Each model gets its title, file name, number as text, the book's display title and
            // its folder. The null and false arguments are the same for every chapter.
            list.add(new ChapterModel(titles[i], pdfName, String.valueOf(chapterNo), null, titleName, false, url, false, false, false));
        }
        return list;
    }

    /**
     * Returns the shared list, not a copy; every other getter here does the same.
     */
    public final List getMathematicsChapters() {
        return mathematicsChapters;
    }

    public final List getMathsExemplarChapters() {
        return mathsExemplarChapters;
    }

    public final List getScienceChapters() {
        return scienceChapters;
    }

    public final List getScienceExemplarChapters() {
        return scienceExemplarChapters;
    }

    public final List getFirstFlightChapters() {
        return firstFlightChapters;
    }

    public final List getFootprintsChapters() {
        return footprintsChapters;
    }

    public final List getLiteratureReaderChapters() {
        return literatureReaderChapters;
    }

    public final List getContemporaryIndiaChapters() {
        return contemporaryIndiaChapters;
    }

    public final List getEconomicsChapters() {
        return economicsChapters;
    }

    public final List getContemporaryWorldChapters() {
        return contemporaryWorldChapters;
    }

    public final List getDemocraticPoliticsChapters() {
        return democraticPoliticsChapters;
    }

    public final List getKshitijChapters() {
        return kshitijChapters;
    }

    public final List getSparshChapters() {
        return sparshChapters;
    }

    public final List getKritikaChapters() {
        return kritikaChapters;
    }

    public final List getSanchayanChapters() {
        return sanchayanChapters;
    }

    public final List getShemushiChapters() {
        return shemushiChapters;
    }
}
