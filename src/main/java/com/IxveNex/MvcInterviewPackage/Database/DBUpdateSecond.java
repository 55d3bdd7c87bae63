/*
 * Seeds a second batch of interview content into an open SQLite database: one new topic, ten
 * questions and ten matching answers. It then moves one existing question to a different topic.
 * All the work happens in the constructor, which calls three builder methods. Each builder fills a
 * list field with model objects and then copies every object into a ContentValues row for its
 * table. Topic 7 is written before the questions that point at it, and questions before the
 * answers keyed by their ids, so each referencing row lands after the row it refers to.
 */
package com.IxveNex.MvcInterviewPackage.Database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.IxveNex.MvcInterviewPackage.Models.ClassAnswer;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;
import com.IxveNex.MvcInterviewPackage.Models.ClassTopic;

import java.util.ArrayList;

/**
 * Holds no database handle of its own. The SQLiteDatabase passed to the constructor is handed down
 * to every step, and the lists below only live long enough to stage rows before they are inserted.
 */
public class DBUpdateSecond {

    /**
     * Staging list for the question rows built in generateQuestionForUpdate. That method replaces
     * it with a fresh list at its start, so it only ever holds the current batch.
     */
    private ArrayList<ClassQuestion> AllQuestions = new ArrayList<ClassQuestion>();
    /**
     * Staging list for answer rows, reset at the start of generateAnswersForUpdate in the same
     * way.
     */
    private ArrayList<ClassAnswer> AllAnswers = new ArrayList<ClassAnswer>();
    /**
     * Staging list for topic rows, reset at the start of generateTopicForUpdate.
     */
    private ArrayList<ClassTopic> AllTopics = new ArrayList<ClassTopic>();


    /**
     * Constructing the object performs the whole update; there is no separate method to call
     * afterwards. The db must already be open for writing, since every step inserts or updates
     * rows directly through it.
     */
    public DBUpdateSecond(SQLiteDatabase db){


        // Runs first so topic 7 exists before questions 35 to 38, which carry TopicId 7, are
        // inserted.
        generateTopicForUpdate(db);

        // Questions go in before answers because each answer's QuestionId, 29 to 38, names one of
        // the rows written here.
        generateQuestionForUpdate(db);
        // Answers run after the questions they belong to, one answer per question id in the batch
        // just inserted.
        generateAnswersForUpdate(db);

        // Moves question 20 to topic 3. It runs last and touches a row outside this batch, so it
        // only has an effect if a question with id 20 is already in the table.
        updateQuestionTopic(db,20,3);


    }


    /**
     * Builds the single new topic and inserts it into the Topics table. The loop below writes one
     * row per list entry, so adding another topic only needs another object added to AllTopics.
     */
    private void generateTopicForUpdate(SQLiteDatabase db){

        // Reassigning rather than appending means a second call would insert just this method's
        // topics, not a repeat of an earlier batch.
        AllTopics = new ArrayList<ClassTopic>();

        ClassTopic top = new ClassTopic();
        top.setTopicId(7);
        top.setTopicText("Action Filter");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);



        // Each topic becomes one ContentValues map whose keys are the Topics column names. A key
        // that does not match a column makes the insert fail for that row.
        for (ClassTopic queryValues : AllTopics) {

            ContentValues values = new ContentValues();
            values.put("TopicId", queryValues.getTopicId());
            values.put("TopicText", queryValues.getTopicText());

            // Boolean values are passed through ContentValues, and SQLite stores them as integers:
            // 1 for true and 0 for false.
            values.put("IsImportant",  queryValues.isImportant());
            values.put("IsActive",  queryValues.isActive());

            // Inserting Row
            db.insert("Topics", null, values);

        }

    }


    /**
     * Builds ten questions with ids 29 to 38 and inserts them into Questions. Ids 29 to 32 go
     * under topic 5, 33 and 34 under topic 3, and 35 to 38 under the new topic 7.
     */
    private void generateQuestionForUpdate(SQLiteDatabase db){

        // As with the topics, the list is replaced so this call inserts only the ten questions
        // built below.
        AllQuestions = new ArrayList<ClassQuestion>();


        // Question ids are set explicitly because the answers built later reuse the same numbers
        // as their QuestionId. Changing an id here means changing the matching answer's QuestionId
        // too.
        ClassQuestion que = new ClassQuestion();
        que.setQuestionId(29);
        que.setTopicId(5);
        que.setQuestionText("How can we navigate from one view to another using a hyperlink ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


        ClassQuestion que1 = new ClassQuestion();
        que1.setQuestionId(30);
        que1.setTopicId(5);
        que1.setQuestionText("What is the difference between actionlink and routelink ?");
        que1.setActive(true);
        que1.setImportant(false);
        AllQuestions.add(que1);

        ClassQuestion que2 = new ClassQuestion();
        que2.setQuestionId(31);
        que2.setTopicId(5);
        que2.setQuestionText("What is the difference between HTML.TextBox vs HTML.TextBoxFor ?");
        que2.setActive(true);
        que2.setImportant(false);
        AllQuestions.add(que2);

        ClassQuestion que3 = new ClassQuestion();
        que3.setQuestionId(32);
        que3.setTopicId(5);
        que3.setQuestionText("What is the Difference between Html.EditorFor and Html.TextboxFor ?");
        que3.setActive(true);
        que3.setImportant(false);
        AllQuestions.add(que3);

        // From here the topic switches to 3, so these two questions join topic 3 rather than topic
        // 5 or the new topic 7.
        ClassQuestion que4 = new ClassQuestion();
        que4.setQuestionId(33);
        que4.setTopicId(3);
        que4.setQuestionText("Can you explain RenderBody and RenderPage in MVC ?");
        que4.setActive(true);
        que4.setImportant(false);
        AllQuestions.add(que4);

        ClassQuestion que5 = new ClassQuestion();
        que5.setQuestionId(34);
        que5.setTopicId(3);
        que5.setQuestionText("Explain the methods used to render the views in MVC ?");
        que5.setActive(true);
        que5.setImportant(false);
        AllQuestions.add(que5);

        // Questions 35 to 38 use TopicId 7, the topic inserted by generateTopicForUpdate just
        // before this method runs.
        ClassQuestion que6 = new ClassQuestion();
        que6.setQuestionId(35);
        que6.setTopicId(7);
        que6.setQuestionText("What are Action Filters in ASP.NET MVC ?");
        que6.setActive(true);
        que6.setImportant(false);
        AllQuestions.add(que6);

        ClassQuestion que7 = new ClassQuestion();
        que7.setQuestionId(36);
        que7.setTopicId(7);
        que7.setQuestionText("Mention some action filters which are used regularly in MVC ?");
        que7.setActive(true);
        que7.setImportant(false);
        AllQuestions.add(que7);

        ClassQuestion que8 = new ClassQuestion();
        que8.setQuestionId(37);
        que8.setTopicId(7);
        que8.setQuestionText("How to implement ActionFilters in MVC ?");
        que8.setActive(true);
        que8.setImportant(false);
        AllQuestions.add(que8);

        ClassQuestion que9 = new ClassQuestion();
        que9.setQuestionId(38);
        que9.setTopicId(7);
        que9.setQuestionText("Provide some scenarios where ActionFilters can be used ?");
        que9.setActive(true);
        que9.setImportant(false);
        AllQuestions.add(que9);



        // Rows are written in list order, 29 through 38. SQLiteDatabase.insert reports a failed
        // row by returning -1 rather than throwing. Because that result is ignored here, a row
        // that breaks a table constraint, such as a repeated key, is not written and no error
        // reaches the caller.
        for (ClassQuestion queryValues : AllQuestions) {

            ContentValues values = new ContentValues();
            values.put("QuestionId", queryValues.getQuestionId());
            values.put("TopicId", queryValues.getTopicId());
            values.put("QuestionText", queryValues.getQuestionText());

            values.put("IsImportant",  queryValues.isImportant());
            values.put("IsActive",  queryValues.isActive());

            // Inserting Row
            db.insert("Questions", null, values);

        }



    }

    /**
     * Builds one answer per new question, with AnswerId equal to QuestionId for each of 29 to 38,
     * and inserts them into Answers.
     */
    private void generateAnswersForUpdate(SQLiteDatabase db){

        // Reset as in the other builders, so only this call's ten answers are inserted.
        AllAnswers = new ArrayList<ClassAnswer>();

        // Every answer follows one pattern: matching ids, one overview string, empty description
        // and user note, the shared reading reference, then added to the list. Insertion happens
        // only in the loop at the end, so an answer built but never added to AllAnswers is not
        // stored.
        ClassAnswer ans =new ClassAnswer();
        ans.setAnswerId(29);
        ans.setQuestionId(29);
        // The overview is stored verbatim as a markup string. BR tags break lines, the numeric
        // entity renders a bullet, and the &lt; and &gt; escapes keep the sample anchor tag as
        // visible text rather than a live link when the text is shown as HTML.
        ans.setOverviewText("<B>ActionLink</B> of html helper can be used to navigate " +
                "from one view to other.<BR/><BR/>The below code will create a simple URL " +
                "which helps to navigate to the Home controller and invoke " +
                "the About action.<BR/><BR/><font color='#318CE7'>" +
                "@Html.ActionLink(\"\"About this Website\"\", \"\"About\"\")" +
                "</font><BR/><BR/>The <B>Html.ActionLink()</B> helper above, outputs " +
                "the following HTML:<BR/><BR/><font color='#318CE7'>" +
                "&lt;a href=\"\"/Home/About\"\"&gt;About this Website&lt;/a&gt;" +
                "</font><BR/><BR/>The Html.ActionLink() helper has several properties:" +
                "<BR/><BR/><BR/>&#8226;  <B>.linkText</B>: The link text (label)<BR/>" +
                "&#8226;  <B>.actionName</B>: The target action<BR/>&#8226;  <B>" +
                ".routeValues</B>: The values passed to the action<BR/>&#8226;  " +
                "<B>.controllerName</B>: The target controller<BR/>&#8226;  <B>" +
                ".htmlAttributes</B>: The set of attributes to the link<BR/>" +
                "&#8226;  <B>.protocol</B>: The link protocol<BR/>" +
                "&#8226;  <B>.hostname</B>: The host name for the link<BR/>" +
                "&#8226;  <B>.fragment</B>: The anchor target for the link");
        // Description and user note are set to empty strings rather than left unset, so these
        // columns receive an empty value instead of whatever default ClassAnswer holds.
        ans.setDescriptionText("");
        // Every answer in this batch uses this same ReadingRef value.
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);


        ClassAnswer ans1 =new ClassAnswer();
        ans1.setAnswerId(30);
        ans1.setQuestionId(30);
        ans1.setOverviewText("&#8226;  ActionLink will generate the hyperlink tag to the specified " +
                "controller action which uses the Routing API internally to generate URL.<BR/>" +
                "<BR/><font color='#318CE7'>" +
                "@Html.ActionLink(\"\"Link Text\"\", \"\"About\"\", \"\"Home\"\")" +
                "</font><BR/><BR/>&#8226;  RouteLink will generate a URL to a specific route " +
                "determined either by name or route values.<BR/><BR/><font color='#318CE7'>" +
                "@Html.RouteLink(\"\"Link Text\"\", new {action=\"\"GoToAbout\"\"})" +
                "</font><BR/><BR/>&#8226;  The RouteLink method renders an element that links to a URL, " +
                "which can resolve to an action method, a file, a folder, or some other resource.");
        ans1.setDescriptionText("");
        ans1.setReadingRef("www.interview-notes.example");
        ans1.setUserNote("");
        AllAnswers.add(ans1);

        ClassAnswer ans2 =new ClassAnswer();
        ans2.setAnswerId(31);
        ans2.setQuestionId(31);
        ans2.setOverviewText("Essentially difference between the html helpers @Html.TextBox() and @html.TextBoxFor() is that the " +
                "<B>.TextBox is weakly typed</B> and is independent of model and the <B>.TextBoxFor is strongly typed</B>" +
                " and it should be bound to one of the model property in strongly typed view. In other words,<BR/><BR/>&#8226;  " +
                "Html.TextBox is a plain text box that isn't associated with a model's property.  Example:<BR/><BR/><font color='#318CE7'>" +
                "@Html.TextBox(\"\"FirstName\"\")" +
                "</font><BR/><BR/>When this gets passed to your post-action (<I>action on controller after postback</I>), " +
                "you'd collect the value by FormsCollection using string \"\"FirstName\"\" as a key.<BR/><BR/>&#8226;  " +
                "When you use, TextBoxFor, while the HTML is generated, it will automatically map the value from the model " +
                "property to it, in this case “FirstName”.  This will actually generate a textbox that matches your property name " +
                "and will also populate the textbox with any values that are contained within the Model that was passed in.<BR/><BR/>" +
                "<font color='#318CE7'>" +
                "@Html.TextBoxFor(model => model.FirstName)" +
                "</font><BR/><BR/>When you post the values of the current page, if your controller is having your model as " +
                "the parameter, the value can be retrieved directly by accessing the property of associated model.<BR/><BR/>&#8226;  " +
                "Html.TextBox is used to generate a plain text box that isn't associated with a model's property. Html.TextBoxFor " +
                "is used when you want to associate a property of a model to the textbox.  The text box then takes on the name of " +
                "the property, which makes it convenient to gather all form elements as properties of a model in your post-action" +
                ".<BR/><BR/>&#8226;  The typed TextBoxFor will generate your input names for you. This is usually just the property " +
                "name but for properties of complex types can include an '_' such as 'customer_name'.<BR/><BR/>&#8226;  Using the " +
                "typed TextBoxFor version will allow you to use compile time checking. So if you change you model then you can check " +
                "whether there are any errors in your views.");
        ans2.setDescriptionText("");
        ans2.setReadingRef("www.interview-notes.example");
        ans2.setUserNote("");
        AllAnswers.add(ans2);

        ClassAnswer ans3 =new ClassAnswer();
        ans3.setAnswerId(32);
        ans3.setQuestionId(32);
        ans3.setOverviewText("&#8226;  The Html.TextboxFor creates a textbox with the input type of text. It will always " +
                "render the input textbox.<BR/><BR/>&#8226;  Html.EditorFor is similar to TextBoxFor, however EditorFor " +
                "takes on html attribute properties based on a model's data annotations.  If you address properties of a " +
                "model with annotation attributes, the EditorFor helper will try to accommodate a suitable form element " +
                "for the property.  if a property is of type List/Collection/IEnumerable, the EditorFor may render " +
                "a dropdownlist.  If the property is of DateTime, the EditorFor may render a datepicker (using jquery)." +
                "<BR/><BR/>&#8226;  In most cases if you use default MVC scaffolding (fancy word for 'template'), you'll " +
                "get EditorFor helpers because MVC assumes the models you've created have been properly decorated with " +
                "annotations.");
        ans3.setDescriptionText("");
        ans3.setReadingRef("www.interview-notes.example");
        ans3.setUserNote("");
        AllAnswers.add(ans3);

        ClassAnswer ans4 =new ClassAnswer();
        ans4.setAnswerId(33);
        ans4.setQuestionId(33);
        ans4.setOverviewText("&#8226;  RenderBody method exists in the Layout page to render child page/view. " +
                "It is just like the ContentPlaceHolder in master page in web forms. Views that " +
                "uses this layout page will get rendered at the place where @RenderBody() is written " +
                "on Layout page. That is the renderbody indicates where view templates that are based " +
                "on this master layout file should fill in the body content.<BR/><BR/><font color='#318CE7'>" +
                "@RenderBody()</font>" +
                "<BR/><BR/>&#8226;  Layout page will have only one RenderBody() method. <BR/><BR/>" +
                "&#8226;  With the RenderPage, the content of the page can be filled by other pages." +
                " This takes the physical path of the file. RenderPage method also exists in the " +
                "Layout page to render other page exists in your application. <BR/><BR/>" +
                "<font color='#318CE7'>" +
                "@RenderPage(\"~/Views/Shared/_Header.cshtml\")<BR/>" +
                "@RenderPage(\"~/Views/Shared/_TopNav.cshtml\")" +
                "</font><BR/><BR/>&#8226;  A layout page can have multiple RenderPage method.");
        ans4.setDescriptionText("");
        ans4.setReadingRef("www.interview-notes.example");
        ans4.setUserNote("");
        AllAnswers.add(ans4);

        ClassAnswer ans5 =new ClassAnswer();
        ans5.setAnswerId(34);
        ans5.setQuestionId(34);
        ans5.setOverviewText("Below are the methods used to render the views from action -<BR/><BR/>&#8226;  " +
                "<B>View()</B> - To return the view from action.<BR/><BR/>&#8226;  " +
                "<B>PartialView()</B> - To return the partial view from action.<BR/><BR/>&#8226;  " +
                "<B>RedirectToAction()</B> - To Redirect to different action which can be in same " +
                "controller or in different controller.<BR/><BR/>&#8226;  " +
                "<B>Redirect()</B> - Similar to Response.Redirect() in webforms, used to redirect " +
                "to specified URL.<BR/><BR/>&#8226;  " +
                "<B>RedirectToRoute()</B> - Redirect to action from the specified URL but URL in the " +
                "route table has been matched.");
        ans5.setDescriptionText("");
        ans5.setReadingRef("www.interview-notes.example");
        ans5.setUserNote("");
        AllAnswers.add(ans5);

        ClassAnswer ans6 =new ClassAnswer();
        ans6.setAnswerId(35);
        ans6.setQuestionId(35);
        ans6.setOverviewText("&#8226;  If we need to apply some specific logic before or after action methods, we use action filters." +
                "<BR/><BR/>&#8226;  We can apply these action filters to a controller or a specific controller action." +
                "<BR/><BR/>&#8226;  Action filters are basically custom classes that provide a mean for adding pre-action or post-action behaviour to " +
                "controller actions.Action Filters in ASP.NET MVCFor example,<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&#8226;  Authorize filter can be used to restrict " +
                "access to a specific user or a role.<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&#8226;  OutputCache filter can cache the output of a controller action for a specific duration." +
                "and more..");
        ans6.setDescriptionText("");
        ans6.setReadingRef("www.interview-notes.example");
        ans6.setUserNote("");
        AllAnswers.add(ans6);

        ClassAnswer ans7 =new ClassAnswer();
        ans7.setAnswerId(36);
        ans7.setQuestionId(36);
        ans7.setOverviewText("Below are some action filters used -<BR/><BR/>&#8226;  Authentication <BR/><BR/>&#8226;  Authorization<BR/><BR/>&#8226; " +
                "HandleError<BR/><BR/>&#8226;  OutputCache");
        ans7.setDescriptionText("");
        ans7.setReadingRef("www.interview-notes.example");
        ans7.setUserNote("");
        AllAnswers.add(ans7);

        ClassAnswer ans8 =new ClassAnswer();
        ans8.setAnswerId(37);
        ans8.setQuestionId(37);
        // The code samples in this answer are wrapped in C# tags that are stored as part of the
        // text. Nothing in this class reads or changes them, and the fragments are joined by plain
        // concatenation with no line breaks added.
        ans8.setOverviewText("<B>Inline action filter</B>" +
                "<BR/>To create an inline action attribute we need to implement the <font color='#318CE7'>IActionFilter</font> interface. The " +
                "<font color='#318CE7'>IActionFilter</font> interface has two methods: <font color='#318CE7'>OnActionExecuted and OnActionExecuting</font>." +
                " We can implement pre-processing logic or cancellation logic in these methods." +
                "<BR/><C#>public class Default1Controller : Controller " +
                ", IActionFilter{" +
                "    public ActionResult Index(Customer obj)" +
                "    {" +
                "        return View(obj);" +
                "    }" +
                "    void IActionFilter.OnActionExecuted(ActionExecutedContext filterContext)" +
                "    {" +
                "        Trace.WriteLine(\"\"Action Executed\"\");" +
                "    }" +
                "    void IActionFilter.OnActionExecuting(ActionExecutingContext filterContext)" +
                "    {" +
                "        Trace.WriteLine(\"\"Action is executing\"\");" +
                "    }" +
                "}" +
                "</C#>" +
                "<BR/><BR/>The problem with the inline action attribute is that it cannot be reused across controllers. So we can convert " +
                "the inline action filter to an action filter attribute. <BR/><BR/><B>Creating an ActionFilter attribute</B><BR/>To create " +
                "an action filter attribute we need to inherit from <font color='#318CE7'>ActionFilterAttribute</font> and implement the " +
                "<font color='#318CE7'>IActionFilter</font> interface as shown in the below code." +
                "<BR/><C#>" +
                "public class MyActionAttribute : ActionFilterAttribute " +
                ", IActionFilter{" +
                "    void IActionFilter.OnActionExecuted(ActionExecutedContext filterContext)" +
                "    {" +
                "        Trace.WriteLine(\"\"Action Executed\"\");" +
                "    }" +
                "    void IActionFilter.OnActionExecuting(ActionExecutingContext filterContext)" +
                "    {" +
                "      Trace.WriteLine(\"\"Action executing\"\");" +
                "    }" +
                "}" +
                "</C#>" +
                "<BR/>Later we can decorate the controllers on which we want the action attribute to execute. You can see in the " +
                "below code, Default1Controller is decorated with the MyActionAttribute class which was created in the previous code." +
                "<BR/><BR/><font color='#318CE7'>" +
                "[MyActionAttribute]" +
                "</font>" +
                "<C#>" +
                "public class Default1Controller : Controller " +
                "{" +
                "    public ActionResult Index(Customer obj)" +
                "    {" +
                "        return View(obj);" +
                "    }" +
                "}" +
                "</C#>");
        ans8.setDescriptionText("");
        ans8.setReadingRef("www.interview-notes.example");
        ans8.setUserNote("");
        AllAnswers.add(ans8);


        ClassAnswer ans9 =new ClassAnswer();
        ans9.setAnswerId(38);
        ans9.setQuestionId(38);
        ans9.setOverviewText("Action filters are useful in the following scenarios:" +
                "<BR/><BR/>&#8226;  Implement post-processing logic before the action happens." +
                "<BR/><BR/>&#8226;  Cancel a current execution." +
                "<BR/><BR/>&#8226;  Inspect the returned value." +
                "<BR/><BR/>&#8226;  Provide extra data to the action." +
                "<BR/><BR/>&#8226;  Logging of execution.");
        ans9.setDescriptionText("");
        ans9.setReadingRef("www.interview-notes.example");
        ans9.setUserNote("");
        AllAnswers.add(ans9);



        // Each answer maps to eight columns. Like the question loop, a rejected row is not written
        // and no error is raised here.
        for (ClassAnswer queryValues : AllAnswers) {

            ContentValues values = new ContentValues();
            values.put("AnswerId", queryValues.getAnswerId());
            values.put("QuestionId", queryValues.getQuestionId());

            values.put("OverviewText",  queryValues.getOverviewText());
            values.put("DescriptionText",  queryValues.getDescriptionText());
            // CodeLanguage and DetailedInfo are never set in this method. These two columns
            // therefore get whatever a freshly constructed ClassAnswer returns from its getters.
            values.put("CodeLanguage",  queryValues.getCodeLanguage());
            values.put("ReadingRef",  queryValues.getReadingRef());
            values.put("DetailedInfo",  queryValues.getDetailedInfo());
            values.put("UserNote",  queryValues.getUserNote());

            // Inserting Row
            db.insert("Answers", null, values);
        }



    }

    /**
     * Static, so it can be called without running the seeding constructor. It sets TopicId on the
     * row whose QuestionId matches, passing the id as a bound argument so the value never becomes
     * part of the SQL text. If no row has that id, nothing changes and no error is raised, because
     * the affected-row count that update returns is ignored.
     */
    public static void updateQuestionTopic(final SQLiteDatabase db, int questionId, int topicId) {

        // Only TopicId is in the map, so the update leaves the question's text and flags
        // untouched.
        ContentValues vals = new ContentValues();
        vals.put("TopicId", topicId);
        // whereArgs must be strings, hence String.valueOf. For the constructor's call with 20 and
        // 3, this sets TopicId to 3 on the row where QuestionId is 20.
        db.update("Questions", vals, "QuestionId=  ?", new String[] { String.valueOf(questionId) });

    }


}
