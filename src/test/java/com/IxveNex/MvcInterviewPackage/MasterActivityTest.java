/*
 * Drives the app from the launcher through its real views under Robolectric. List rows are built
 * from each adapter and clicked, and the intent a click records is followed by building the named
 * activity with it. Menus and dialogs are answered after idling the main looper. The launcher
 * controller built before each test is reused for pause and resume round trips that let pages
 * refresh. Results are checked on screen and through Content or a fresh DBBase, and Content's
 * cached instance is dropped after each test.
 */
package com.IxveNex.MvcInterviewPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.IxveNex.MvcInterviewPackage.AdHelper.AdMobHelper;
import com.IxveNex.MvcInterviewPackage.Database.Content;
import com.IxveNex.MvcInterviewPackage.Database.ContentTest;
import com.IxveNex.MvcInterviewPackage.Database.DBBase;
import com.IxveNex.MvcInterviewPackage.Models.ClassHighlight;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Each job of the app, run from the launcher and the activities it opens. */
@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MasterActivity> controller;
    private MasterActivity master;

    @Before
    public void startLauncher() {
        // setup runs create, start, resume and visible, so the pager's first pages have views
        // before any test looks them up.
        controller = Robolectric.buildActivity(MasterActivity.class).setup();
        master = controller.get();
    }

    /** Content keeps one instance in a static field; each test gets its own database. */
    @After
    public void clearContent() throws Exception {
        ContentTest.clearInstance();
    }

    @Test
    public void launcherShowsTopicsAllAndImportantPages() {
        PagerAdapter pages = master.mViewPager.getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Topics", pages.getPageTitle(0));
        assertEquals("All Questions", pages.getPageTitle(1));
        assertEquals("Important", pages.getPageTitle(2));
        assertTrue(master.getSupportFragmentManager().getFragments().get(0) instanceof TopicsFragment);
    }

    @Test
    public void topicListShowsCountsAndOpensTheTappedTopic() {
        ListView topics = topicsFragment().getView().findViewById(R.id.headlinelistView);
        // Counts are shown zero-padded to two digits and match the seeded per-topic counts.
        String[] counts = {"06", "10", "06", "04", "05", "03", "04"};
        assertEquals(counts.length, topics.getCount());
        for (int i = 0; i < counts.length; i++) {
            TextView count = row(topics, i).findViewById(R.id.noOfQuestionsTextView);
            assertEquals(counts[i], count.getText().toString());
        }
        assertEquals("Views", text(row(topics, 2), R.id.headlineTextView));

        // List position 2 is topic 3, named Views.
        tap(topics, 2);
        // Under Robolectric the tap only records the intent; nothing is started until a test
        // builds the activity from it.
        Intent intent = shadowOf(master).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(3, intent.getIntExtra(QuestionsFragment.TOPIC_ID, 0));
    }

    @Test
    public void questionsActivityStandsOnTheTappedTopic() {
        tap((ListView) topicsFragment().getView().findViewById(R.id.headlinelistView), 2);
        QuestionsActivity questions = follow(master, QuestionsActivity.class);

        // QuestionsActivity opens on the page for the tapped topic, position 2 holding topic 3 as
        // on the launcher list.
        assertEquals(2, questions.mViewPager.getCurrentItem());
        assertEquals("Views", questions.mViewPager.getAdapter().getPageTitle(2));
        ListView list = questionList(questions, 3);
        // Six rows, the seeded count for topic 3, every one carrying topic id 3 and one of them
        // question 20.
        assertEquals(6, list.getCount());
        boolean hasQuestion20 = false;
        for (int i = 0; i < list.getCount(); i++) {
            ClassQuestion question = (ClassQuestion) list.getItemAtPosition(i);
            assertEquals(3, question.getTopicId());
            hasQuestion20 |= question.getQuestionId() == 20;
        }
        assertTrue(hasQuestion20);
    }

    @Test
    public void rowShowsVisitedFlagAndStoresTheStar() {
        ListView all = questionList(master, -2);
        ImageButton star = row(all, 0).findViewById(R.id.starImage);
        // getCreatedFromResId tells which drawable resource the star was set from.
        assertEquals(R.drawable.blackstar, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        assertEquals(R.drawable.goldanstar, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Row 0 is question 1; a fresh DBBase shows each click was written, not only drawn.
        assertEquals(1, new DBBase(app).getAllImportantQuestions().get(0).getQuestionId());
        star.performClick();
        assertEquals(R.drawable.blackstar, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(new DBBase(app).getAllImportantQuestions().isEmpty());

        // Opening a question marks it visited; its flag is grey once the list shows again
        tap(all, 1);
        // The pause and resume round trip lets the page refresh before row 1, question 2, is
        // rebuilt with its grey flag. Row 2 keeps the normal colour.
        controller.pause().resume();
        assertEquals(Color.GRAY, flagColor(row(all, 1)));
        assertEquals(app.getResources().getColor(R.color.questionColor), flagColor(row(all, 2)));
    }

    @Test
    public void importantPageListsOnlyStarredQuestions() {
        // Selecting page 2 keeps page 1 alive too, since a ViewPager by default holds one page on
        // each side of the current one; questionList below needs both.
        master.mViewPager.setCurrentItem(2);
        ListView important = questionList(master, -1);
        TextView noItem = questionsFragment(master, -1).getView().findViewById(R.id.NoItemTextView);
        assertEquals(0, important.getCount());
        assertEquals(View.VISIBLE, noItem.getVisibility());
        assertEquals(app.getString(R.string.NoItem), noItem.getText().toString());

        ListView all = questionList(master, -2);
        // Rows 3 and 10 are questions 4 and 11; the important list shows them in id order once the
        // resume has refreshed it.
        star(all, 3);
        star(all, 10);
        controller.pause().resume();
        assertEquals(View.GONE, noItem.getVisibility());
        assertEquals(2, important.getCount());
        assertEquals(4, ((ClassQuestion) important.getItemAtPosition(0)).getQuestionId());
        assertEquals(11, ((ClassQuestion) important.getItemAtPosition(1)).getQuestionId());

        // Unstarring on the important page drops the row at once, without a resume.
        star(important, 0);
        assertEquals(1, important.getCount());
        assertEquals(11, ((ClassQuestion) important.getItemAtPosition(0)).getQuestionId());
    }

    @Test
    public void allQuestionsPageListsEveryQuestion() {
        assertEquals(38, questionList(master, -2).getCount());
    }

    @Test
    public void answerPageShowsTheTappedQuestionAndMarksPagesVisited() throws Exception {
        // Writes question 38's description straight into the table as a C# block holding dollar
        // signs, quotes and backslashes. Content is then dropped so the next Content.get reads the
        // change.
        ContentValues code = new ContentValues();
        code.put("DescriptionText", "<C#>price = \"$1\"; path = \"C:\\temp\";</C#>");
        new DBBase(app).getWritableDatabase().update("Answers", code, "QuestionId=?", new String[] {"38"});
        ContentTest.clearInstance();
        // All-list row 36 is question 37, and the answer pager opens on the same position.
        AnswerActivity answers = openAnswer(36);
        Content con = Content.get(app);
        assertEquals(36, answers.mViewPager.getCurrentItem());
        View page = answerPage(answers).getView();
        assertEquals(con.getQuestionById(37).getQuestionText(), text(page, R.id.questionTextView));
        String answer = text(page, R.id.overviewTextView);
        assertTrue(answer.startsWith("Inline action filter"));
        // The C# blocks are laid out a statement a line, indented by their braces
        assertTrue(answer, answer.contains("IActionFilter\n{\n\t public ActionResult Index(Customer obj)"));
        assertTrue(answer, answer.contains("\n\t\t return View(obj);"));
        assertFalse(answer.contains("C#>"));
        assertEquals("www.interview-notes.example", text(page, R.id.furtherReadingRefTextView));
        assertTrue(con.getQuestionById(37).isVisited());

        // Question 38's page already sits next to the current one, yet it is marked visited only
        // when selected.
        assertFalse(con.getQuestionById(38).isVisited());
        answers.mViewPager.setCurrentItem(37);
        assertTrue(con.getQuestionById(38).isVisited());
        // Code is shown as written, with its dollar signs and backslashes
        answer = text(answerPage(answers).getView(), R.id.overviewTextView);
        assertTrue(answer, answer.contains("price = \"$1\";\npath = \"C:\\temp\";\n"));
    }

    @Test
    public void answersFromTheImportantPageAreOnlyImportantOnes() {
        ListView all = questionList(master, -2);
        // Rows 5 and 20 are questions 6 and 21; position 1 on the important page is question 21.
        star(all, 5);
        star(all, 20);
        master.mViewPager.setCurrentItem(2);
        tap(questionList(master, -1), 1);
        AnswerActivity answers = follow(master, AnswerActivity.class);

        // The answer pager holds only the two important questions and opens at the tapped one's
        // position in that list.
        assertEquals(2, answers.mViewPager.getAdapter().getCount());
        assertEquals(1, answers.mViewPager.getCurrentItem());
        assertEquals(Content.get(app).getQuestionById(21).getQuestionText(),
                text(answerPage(answers).getView(), R.id.questionTextView));
    }

    @Test
    public void highlightActionStoresAndRemovesAHighlight() {
        AnswerActivity answers = openAnswer(36);
        TextView overview = answerPage(answers).getView().findViewById(R.id.overviewTextView);

        // The selection is made backwards, 30 to 10, and is stored and drawn as 10..30.
        highlight(overview, 30, 10);
        // Answer 37 is the answer to question 37, the row opened at position 36.
        List<ClassHighlight> stored = Content.get(app).getHighlightsByAnswerId(37);
        assertEquals(1, stored.size());
        assertEquals(10, stored.get(0).getStart());
        assertEquals(30, stored.get(0).getEnd());
        Spanned shown = (Spanned) overview.getText();
        BackgroundColorSpan[] spans = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(10, shown.getSpanStart(spans[0]));
        assertEquals(30, shown.getSpanEnd(spans[0]));

        // Selecting inside a stored highlight takes it away
        highlight(overview, 15, 20);
        // The selection 15..20 lies inside 10..30, so Highlight removes the stored range and its
        // span instead of adding one.
        assertTrue(Content.get(app).getHighlightsByAnswerId(37).isEmpty());
        shown = (Spanned) overview.getText();
        assertEquals(0, shown.getSpans(0, shown.length(), BackgroundColorSpan.class).length);
    }

    @Test
    public void noteIsAddedRemovedAndStoredEmpty() {
        // Position 5 opens question 6, which starts without a note, so the note view shows the
        // blank-string resource.
        AnswerActivity answers = openAnswer(5);
        TextView note = answerPage(answers).getView().findViewById(R.id.userTextView);
        String blank = app.getString(R.string.blankString);
        assertEquals(blank, note.getText().toString());

        AlertDialog menu = longPress(note);
        // The long-press menu offers only Add Note while there is no note, and Edit Note and
        // Remove Note once one exists.
        assertEquals("[Add Note]", menuItems(menu).toString());
        shadowOf(menu).clickOnItem(0);
        answerDialog("Mind the route order");
        assertEquals("Mind the route order", note.getText().toString());
        assertEquals("Mind the route order", Content.get(app).getAnswerByQuestionId(6).getUserNote());

        menu = longPress(note);
        assertEquals("[Edit Note, Remove Note]", menuItems(menu).toString());
        shadowOf(menu).clickOnItem(1);
        answerDialog(null);
        // Confirming removal stores an empty note, restores the blank text and shows a toast.
        assertEquals("", Content.get(app).getAnswerByQuestionId(6).getUserNote());
        assertEquals(blank, note.getText().toString());
        assertEquals("Note Removed", ShadowToast.getTextOfLatestToast());

        menu = longPress(note);
        assertEquals("[Add Note]", menuItems(menu).toString());
        shadowOf(menu).clickOnItem(0);
        answerDialog("");
        // Adding an empty note stores an empty string and leaves the blank text shown.
        assertEquals("", Content.get(app).getAnswerByQuestionId(6).getUserNote());
        assertEquals(blank, note.getText().toString());
    }

    @Test
    public void bannerHidesAndInterstitialIsAskedForAgainAfterSixPages() {
        AnswerActivity answers = openAnswer(0);
        // Checks the banner is gone right after setup, before any page change.
        assertEquals(View.GONE, answers.findViewById(R.id.adView).getVisibility());

        final int[] requests = {0};
        // Swapped in after setup so only page changes are counted; the override still calls
        // through to the real load.
        answers.adHelper = new AdMobHelper() {
            @Override
            public void loadFullScreenAd(Context context) {
                requests[0]++;
                super.loadFullScreenAd(context);
            }
        };
        for (int page = 1; page <= 5; page++) {
            // false selects the page at once, without a smooth scroll, so each call is one page
            // change.
            answers.mViewPager.setCurrentItem(page, false);
        }
        // Five page changes ask for nothing; the sixth asks once.
        assertEquals(0, requests[0]);
        answers.mViewPager.setCurrentItem(6, false);
        assertEquals(1, requests[0]);
    }

    private TopicsFragment topicsFragment() {
        // Searches the attached fragments, so it fails if the topics page has no fragment at that
        // moment.
        for (Fragment fragment : master.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicsFragment) {
                return (TopicsFragment) fragment;
            }
        }
        throw new AssertionError("no topic page");
    }

    private static QuestionsFragment questionsFragment(FragmentActivity activity, int topicId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their TOPIC_ID argument: -2 for all questions, -1 for
            // important ones, a topic id otherwise. A page the pager has not built fails the
            // lookup.
            if (fragment instanceof QuestionsFragment
                    && fragment.getArguments().getInt(QuestionsFragment.TOPIC_ID) == topicId) {
                return (QuestionsFragment) fragment;
            }
        }
        throw new AssertionError("no page for " + topicId);
    }

    private static ListView questionList(FragmentActivity activity, int topicId) {
        return questionsFragment(activity, topicId).getView().findViewById(R.id.headlinelistView);
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row from the adapter's current data with no recycled view, so clicks on
        // it reach the listeners the adapter sets rather than an on-screen row.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int flagColor(View row) {
        // Fails with ClassCastException if the flag's background is not a plain colour.
        return ((ColorDrawable) row.findViewById(R.id.visitedFlagView).getBackground()).getColor();
    }

    private static void tap(ListView list, int position) {
        // Calls the list's item click listener with the fresh row, its position and its id, as a
        // real tap would.
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
    }

    private static void star(ListView list, int position) {
        row(list, position).findViewById(R.id.starImage).performClick();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the next recorded intent off the queue, so each call follows one click. The
        // activity is then built with that intent and taken through setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private AnswerActivity openAnswer(int position) {
        // On the all-questions page, row n is question n + 1.
        tap(questionList(master, -2), position);
        return follow(master, AnswerActivity.class);
    }

    private static AnswersFragment answerPage(AnswerActivity answers) {
        // Reads the fragment the adapter registered for the current item, so it is the page on
        // screen.
        return (AnswersFragment) ((AnswerActivity.AnswerPageAdapter) answers.mViewPager.getAdapter())
                .getRegisteredFragment(answers.mViewPager.getCurrentItem());
    }

    /** Selects start..end in the answer and runs the action mode's Highlight item. */
    private static void highlight(TextView overview, int start, int end) {
        // The text must already be Spannable for setSelection; the custom callback then builds the
        // action mode whose first item must be Highlight.
        overview.requestFocus();
        Selection.setSelection((Spannable) overview.getText(), start, end);
        ActionMode mode = overview.startActionMode(overview.getCustomSelectionActionModeCallback());
        assertEquals("Highlight", mode.getMenu().getItem(0).getTitle());
        mode.getMenu().performIdentifierAction(AnswersFragment.HIGHLIGHT, 0);
    }

    private static AlertDialog longPress(View view) {
        assertTrue(view.performLongClick());
        // Idling the main looper lets the long click's pending work run before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> menuItems(AlertDialog menu) {
        List<String> titles = new ArrayList<String>();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // toString gives the shown titles, compared as a list string such as [Add Note].
            titles.add(items.getItem(i).toString());
        }
        return titles;
    }

    /** Types the text into the dialog that the menu item opened (none for Remove), then Ok. */
    private static void answerDialog(String input) {
        // Idles first so the dialog the menu click opened is the latest one, and again after Ok so
        // its result is applied before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null input skips typing; otherwise the dialog's view must be an EditText.
        if (input != null) {
            ((EditText) shadowOf(dialog).getView()).setText(input);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
