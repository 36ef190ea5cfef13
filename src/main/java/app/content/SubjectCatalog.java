/*
 * Builds, once during class initialization, a fixed map from subject name to a Subject holding an
 * icon resource and that subject's books. Each book is a MainModel carrying its name, cover
 * resource and chapter list from ChapterRepository. getSubjects hands out that single map, so
 * every caller shares the same Subject, book and chapter objects, including the chapters' snapshot
 * state.
 */
package app.content;

import com.wellefen.ncertsolutions.ChapterRepository;
import com.wellefen.ncertsolutions.DrawableResources;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class SubjectCatalog {
    /**
     * Six entries, keyed Mathematics, Science, English, Social Science, Hindi and Sanskrit, with
     * 16 books in total (2, 2, 3, 4, 4 and 1).
     */
    private static final Map subjects;

    static {
        // The repository is read on the class's first use. An exception there surfaces as
        // ExceptionInInitializerError, and later uses of the class in the same process fail as
        // well.
        List mathChapters = ChapterRepository.INSTANCE.getMathematicsChapters();
        List mathExemplarChapters = ChapterRepository.INSTANCE.getMathsExemplarChapters();

        MainModel[] mathBooks = new MainModel[]{
                new MainModel("Mathematics (X)", DrawableResources.mathematicsBook, mathChapters, 0, null, null, null, null, null, null, false, null, 4088, null),
                new MainModel("Maths Exemplar Problems (X)", DrawableResources.mathsExemplarBook, mathExemplarChapters, 0, null, null, null, null, null, null, false, null, 4088, null)};
        Pair<String, Subject>[] pairs = new Pair[]{
                TuplesKt.to("Mathematics", new Subject(DrawableResources.mathematicsIcon, CollectionsKt.listOf(mathBooks))),
                TuplesKt.to("Science", new Subject(DrawableResources.scienceIcon, CollectionsKt.listOf(new MainModel[]{
                        new MainModel("Science (X)", DrawableResources.scienceBook, ChapterRepository.INSTANCE.getScienceChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Science Exemplar Problems (X)", DrawableResources.scienceExemplarBook, ChapterRepository.INSTANCE.getScienceExemplarChapters(), 0, null, null, null, null, null, null, false, null, 4088, null)}))),
                TuplesKt.to("English", new Subject(DrawableResources.englishIcon, CollectionsKt.listOf(new MainModel[]{
                        new MainModel("First Flight (X)", DrawableResources.firstFlightBook, ChapterRepository.INSTANCE.getFirstFlightChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Footprints Without Feet (X)", DrawableResources.footprintsBook, ChapterRepository.INSTANCE.getFootprintsChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Literature Reader (X)", DrawableResources.literatureReaderBook, ChapterRepository.INSTANCE.getLiteratureReaderChapters(), 0, null, null, null, null, null, null, false, null, 4088, null)}))),
                TuplesKt.to("Social Science", new Subject(DrawableResources.socialScienceIcon, CollectionsKt.listOf(new MainModel[]{
                        new MainModel("Contemporary India (X)", DrawableResources.contemporaryIndiaBook, ChapterRepository.INSTANCE.getContemporaryIndiaChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Understanding Economic Development (X)", DrawableResources.economicsBook, ChapterRepository.INSTANCE.getEconomicsChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("India and the Contemporary World (X)", DrawableResources.contemporaryWorldBook, ChapterRepository.INSTANCE.getContemporaryWorldChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Democratic Politics (X)", DrawableResources.democraticPoliticsBook, ChapterRepository.INSTANCE.getDemocraticPoliticsChapters(), 0, null, null, null, null, null, null, false, null, 4088, null)}))),
                TuplesKt.to("Hindi", new Subject(DrawableResources.hindiIcon, CollectionsKt.listOf(new MainModel[]{
                        new MainModel("Kshitij (X)", DrawableResources.kshitijBook, ChapterRepository.INSTANCE.getKshitijChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Sparsh (X)", DrawableResources.sparshBook, ChapterRepository.INSTANCE.getSparshChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Kritika (X)", DrawableResources.kritikaBook, ChapterRepository.INSTANCE.getKritikaChapters(), 0, null, null, null, null, null, null, false, null, 4088, null),
                        new MainModel("Sanchayan (X)", DrawableResources.sanchayanBook, ChapterRepository.INSTANCE.getSanchayanChapters(), 0, null, null, null, null, null, null, false, null, 4088, null)}))),
                TuplesKt.to("Sanskrit", new Subject(DrawableResources.sanskritIcon, CollectionsKt.listOf(
                        new MainModel("Shemushi (X)", DrawableResources.shemushiBook, ChapterRepository.INSTANCE.getShemushiChapters(), 0, null, null, null, null, null, null, false, null, 4088, null))))};
        // Kotlin's mapOf with several pairs keeps insertion order, so iteration lists subjects in
        // the order written above; a repeated key would keep the value from the last pair.
        subjects = MapsKt.mapOf(pairs);
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static final Map getSubjects() {
        return subjects;
    }
}
