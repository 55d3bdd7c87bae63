/*
 * Robolectric tests of Content, the app's cached view of the question database, and of DBBase,
 * which reads the tables directly. Each test reaches the database through Content.get(app) or a
 * new DBBase(app) on the same application context. A DBBase read after a Content call therefore
 * shows whether a change was written, not only cached. The @After hook drops Content's single
 * instance by reflection so the next Content.get builds a new one. clearInstance is also called
 * inside tests to force such a reload.
 */
package com.IxveNex.MvcInterviewPackage.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.IxveNex.MvcInterviewPackage.Models.ClassAnswer;
import com.IxveNex.MvcInterviewPackage.Models.ClassHighlight;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;
import com.IxveNex.MvcInterviewPackage.Models.ClassTopic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * One application context for every Content and DBBase call, so all of them open the same
     * database file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Content keeps one instance in a static field; each test gets its own database. */
    @After
    public void clearContent() throws Exception {
        clearInstance();
    }

    public static void clearInstance() throws Exception {
        // Looks the static field up by its exact name; renaming it in Content makes every test
        // fail here with NoSuchFieldException.
        Field instance = Content.class.getDeclaredField("AllContents");
        instance.setAccessible(true);
        // A null target is allowed because the field is static.
        instance.set(null, null);
    }

    @Test
    public void firstOpenSeedsTheVersionTwoContent() {
        Content con = Content.get(app);

        // One answer row for each of the 38 seeded questions.
        assertEquals(7, con.getAllTopics().size());
        assertEquals(38, con.getAllQuestions().size());
        assertEquals(38, con.getAllAnswers().size());
        assertEquals(3, con.getQuestionById(20).getTopicId());
        // Indexed by topicId - 1, so topic ids run 1 to 7; 6+10+6+4+5+3+4 = 38, the same as the
        // question count.
        int[] counts = {6, 10, 6, 4, 5, 3, 4};
        for (ClassTopic topic : con.getAllTopics()) {
            assertEquals(topic.getTopicText(), counts[topic.getTopicId() - 1], topic.getNoOfQuestions());
        }
    }

    @Test
    public void versionOneDatabaseIsUpgradedByTheSameStep() {
        // Builds a schema-version-1 database by hand under the file name DBBase opens. It holds
        // question 20 under topic 4, marked visited and carrying a note.
        SQLiteDatabase old = app.openOrCreateDatabase("Content.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE Topics (TopicId INTEGER PRIMARY KEY, TopicText TEXT, IsImportant INTEGER, IsActive INTEGER)");
        old.execSQL("CREATE TABLE Questions (QuestionId INTEGER PRIMARY KEY, TopicId INTEGER, QuestionText TEXT, IsImportant INTEGER, IsActive INTEGER, IsVisited INTEGER)");
        old.execSQL("CREATE TABLE Answers (AnswerId INTEGER PRIMARY KEY, QuestionId INTEGER, OverviewText TEXT, DescriptionText Text, CodeLanguage Text, ReadingRef Text, DetailedInfo TEXT, UserNote TEXT)");
        old.execSQL("CREATE TABLE Highlights (HighlightId INTEGER PRIMARY KEY AUTOINCREMENT, QuestionId INTEGER, AnswerId INTEGER, Start INTEGER, END INTEGER, Color INTEGER)");
        old.execSQL("INSERT INTO Topics VALUES (?, ?, 0, 1)", new Object[] {3, "Views"});
        old.execSQL("INSERT INTO Topics VALUES (?, ?, 0, 1)", new Object[] {4, "Session Management"});
        old.execSQL("INSERT INTO Questions VALUES (?, ?, ?, 0, 1, 1)", new Object[] {20, 4, "Old question"});
        old.execSQL("INSERT INTO Answers VALUES (?, ?, ?, '', NULL, '', NULL, ?)", new Object[] {20, 20, "Old answer", "kept note"});
        // Closing before DBBase opens the file lets the helper find version 1 and run its upgrade
        // on first use.
        old.setVersion(1);
        old.close();

        DBBase db = new DBBase(app);
        ArrayList<ClassTopic> topics = db.getAllTopics();
        ArrayList<ClassQuestion> questions = db.getAllQuestion();
        ArrayList<ClassAnswer> answers = db.getAllAnswers();

        // After the upgrade there are three topics, the third being Action Filter.
        assertEquals(3, topics.size());
        assertEquals("Action Filter", topics.get(2).getTopicText());
        assertEquals(11, questions.size());
        assertEquals(11, answers.size());
        // Lists come back in id order: ids 29 to 38 sit at indexes 1 to 10, leaving index 0 for
        // question 20. With 11 rows in all, questions 21 to 28 are not present.
        for (int id = 29; id <= 38; id++) {
            assertEquals(id, questions.get(id - 28).getQuestionId());
            assertEquals(id, answers.get(id - 28).getQuestionId());
        }
        ClassQuestion moved = questions.get(0);
        assertEquals(20, moved.getQuestionId());
        // Question 20 is moved from topic 4 to topic 3, while its visited flag and its answer's
        // note survive.
        assertEquals(3, moved.getTopicId());
        assertTrue(moved.isVisited());
        assertEquals("kept note", answers.get(0).getUserNote());
    }

    @Test
    public void highlightsAreMatchedStoredAndRemoved() {
        Content con = Content.get(app);
        ClassHighlight values = new ClassHighlight();
        values.setAnswerId(5);
        values.setQuestionId(5);
        values.setStart(10);
        values.setEnd(50);
        values.setColor(0xFFFFEABE);
        con.setHighlight(values);

        // A selection matches when it lies within a stored range, ends included: 20..30 and 10..50
        // fall inside 10..50. 5..30 and 20..60 each cross an edge and give 0, as does the same
        // range on answer 6.
        int id = con.checkHighlight(5, 20, 30);
        assertNotEquals(0, id);
        assertEquals(id, con.checkHighlight(5, 10, 50));
        assertEquals(0, con.checkHighlight(5, 5, 30));
        assertEquals(0, con.checkHighlight(5, 20, 60));
        assertEquals(0, con.checkHighlight(6, 20, 30));

        // A fresh DBBase confirms the highlight reached the table, not just Content's cache.
        ClassHighlight stored = new DBBase(app).getAllHighlights().get(0);
        assertEquals(5, stored.getQuestionId());
        assertEquals(10, stored.getStart());
        assertEquals(50, stored.getEnd());
        assertEquals(0xFFFFEABE, stored.getColor());

        // Removing by the matched id clears it from the cache and from the table.
        con.removeHighlight(id);
        assertEquals(0, con.checkHighlight(5, 20, 30));
        assertTrue(con.getHighlightsByAnswerId(5).isEmpty());
        assertTrue(new DBBase(app).getAllHighlights().isEmpty());
    }

    @Test
    public void notesAreAddedAndRemoved() {
        Content con = Content.get(app);

        con.addUserNote(3, "Remember the route order");
        assertEquals("Remember the route order", con.getAnswerByQuestionId(3).getUserNote());
        // An answer without a note reads back as an empty string, not null.
        assertEquals("", con.getAnswerByQuestionId(4).getUserNote());

        con.removeUserNote(3);
        assertEquals("", con.getAnswerByQuestionId(3).getUserNote());
        // Index 2 of the id-ordered answers belongs to question 3; removing writes an empty string
        // rather than null.
        assertEquals("", new DBBase(app).getAllAnswers().get(2).getUserNote());
    }

    @Test
    public void visitedAndImportantFlagsAreStored() throws Exception {
        Content con = Content.get(app);
        con.setAsVisitedQuestion(4, true);
        con.setAsImportantQuestion(8, true);
        con.setAsImportantQuestion(30, true);
        assertTrue(con.getQuestionById(4).isVisited());
        assertFalse(con.getQuestionById(5).isVisited());

        // Clearing question 8 again leaves question 30 as the only important one.
        con.setAsImportantQuestion(8, false);
        ArrayList<ClassQuestion> important = con.getAllImportantQuestions();
        assertEquals(1, important.size());
        assertEquals(30, important.get(0).getQuestionId());

        // A new Content reads the flags back from the database
        clearInstance();
        con = Content.get(app);
        assertTrue(con.getQuestionById(4).isVisited());
        assertTrue(con.getQuestionById(30).isImportant());
        assertFalse(con.getQuestionById(8).isImportant());
    }

    @Test
    public void readersCloseTheirCursors() {
        DBBase db = new DBBase(app);
        db.getAllTopics();
        db.getAllQuestion();
        db.getAllImportantQuestions();
        db.getAllAnswers();
        db.getAllHighlights();
        // ShadowCloseGuard records resources collected without being closed; any such error naming
        // a Cursor fails the test.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
        }
    }
}
