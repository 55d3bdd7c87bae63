/*
 * Creates, seeds and queries the app's SQLite store of interview topics, questions, answers and
 * user highlights. SQLiteOpenHelper calls onCreate when no Content.db file exists yet. onCreate
 * builds four tables, fills Topics, Questions and Answers from hard-coded entries staged in the
 * instance lists, and then runs DBUpdateSecond. A file stored at version 1 goes through onUpgrade
 * instead. Each getAll method runs a SELECT * and maps columns by position into model objects, so
 * its indexes depend on the column order in the CREATE TABLE statements. Every public method opens
 * the database itself and closes it before returning, so no handle is held between calls.
 */
package com.IxveNex.MvcInterviewPackage.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.IxveNex.MvcInterviewPackage.Models.ClassAnswer;
import com.IxveNex.MvcInterviewPackage.Models.ClassHighlight;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;
import com.IxveNex.MvcInterviewPackage.Models.ClassTopic;

import java.util.ArrayList;

/**
 * Extending SQLiteOpenHelper lets the framework compare the version stored in the file with the
 * one passed to super. It then calls onCreate or onUpgrade the first time a public method asks for
 * the database.
 */
public class DBBase extends SQLiteOpenHelper {


    /**
     * Staging lists for the seed methods. Each generate method appends its entries here and then
     * loops over the whole list to insert them. These are instance fields, so the loop writes
     * everything accumulated on this helper object, not just the current call's entries.
     */
    private ArrayList<ClassQuestion> AllQuestions = new ArrayList<>();
    private ArrayList<ClassAnswer> AllAnswers = new ArrayList<>();
    private ArrayList<ClassTopic> AllTopics = new ArrayList<>();
    private ArrayList<ClassHighlight> AllHighlights = new ArrayList<>();

    Context AppContext;
    public DBBase(Context context) {
        // Version 2 drives the lifecycle. A missing file runs onCreate and is then stamped 2. A
        // file stamped 1 runs onUpgrade(db, 1, 2). A file already at 2 runs neither. The null
        // factory means the framework's default cursor factory is used.
        super(context, "Content.db", null, 2);
        this.AppContext=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query;

        // TopicId INTEGER PRIMARY KEY makes it an alias of the rowid, so an explicit id from the
        // seed is kept as given. SQLite has no boolean type, so IsImportant and IsActive hold the
        // 1 or 0 that ContentValues writes for true or false.
        query = "CREATE TABLE Topics (TopicId INTEGER PRIMARY KEY, TopicText TEXT, IsImportant INTEGER, IsActive INTEGER)";
        db.execSQL(query);


        // TopicId ties a question to a topic by value alone. No REFERENCES clause is declared, so
        // SQLite enforces nothing between the tables. Column positions 0 to 5 here are the indexes
        // getAllQuestion and getAllImportantQuestions read.
        query = "CREATE TABLE Questions (QuestionId INTEGER PRIMARY KEY, TopicId INTEGER, QuestionText TEXT, IsImportant INTEGER, IsActive INTEGER, IsVisited INTEGER)";
        db.execSQL(query);

        // The eight columns, in this order, are read by getAllAnswers as indexes 0 to 7. The
        // user's note lives on the answer row, which is why addUserNote and removeUserNote update
        // Answers rather than Questions.
        query = "CREATE TABLE Answers (AnswerId INTEGER PRIMARY KEY, QuestionId INTEGER, OverviewText TEXT, DescriptionText Text, CodeLanguage Text, ReadingRef Text, DetailedInfo TEXT, UserNote TEXT)";
        db.execSQL(query);

        // AUTOINCREMENT makes SQLite hand out ids larger than any ever used in this table, so a
        // deleted highlight's id is not handed out again. The column name END must match the key
        // setHighlights puts, and getAllHighlights reads it at index 4.
        query = "CREATE TABLE Highlights (HighlightId INTEGER PRIMARY KEY AUTOINCREMENT, QuestionId INTEGER, AnswerId INTEGER, Start INTEGER, END INTEGER, Color INTEGER)";
        db.execSQL(query);


        // The seed writes through the db handed to onCreate rather than calling
        // getWritableDatabase. The helper is still opening at this point, and a nested
        // getWritableDatabase throws IllegalStateException. The framework runs onCreate inside a
        // transaction, so an exception here rolls back every table and row. The version is then
        // left unset and onCreate runs again on the next open.
        generateDummyContent(db);
        // A new database created at version 2 also goes through the DBUpdateSecond step that
        // onUpgrade applies from 1 to 2. Both paths therefore run the same step after the base
        // tables exist. It runs after the seed, so it sees the seeded rows.
        new DBUpdateSecond(db);
    }

    /**
     * With version 2 as the highest version the constructor passes, every upgrade the helper can
     * request is 1 to 2. Asking for a lower version than the stored one goes to onDowngrade
     * instead, which SQLiteOpenHelper by default answers by throwing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the step from version 1 to version 2 is handled
        if(newVersion==2 && oldVersion==1)
        {
            new DBUpdateSecond(db);
        }
    }

    /**
     * Reads every topic row into a new list in cursor order. No ORDER BY is given, so the order is
     * whatever SQLite returns. An empty table gives an empty list, never null.
     */
    public ArrayList<ClassTopic> getAllTopics()
    {
        ArrayList<ClassTopic> topics =new ArrayList<>();
        String query = "SELECT * FROM Topics";
        ClassTopic top;
        // The first call on a fresh install triggers onCreate here, and the first call on a
        // version 1 file triggers onUpgrade. Later calls reopen the file because each method
        // closes it at the end.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery(query, null);
        // moveToFirst returns false on an empty result, which skips the do-while. Without this
        // guard the first getInt would read from an invalid cursor position.
        if(cursor.moveToFirst()){
            do{
                top=new ClassTopic();
                top.setTopicId(cursor.getInt(0));
                top.setTopicText(cursor.getString(1));
                // Only an exact 1 counts as true. A stored 0, NULL or any other number maps to
                // false.
                top.setImportant(cursor.getInt(2) == 1);
                top.setActive(cursor.getInt(3) == 1);
                topics.add(top);
            }while(cursor.moveToNext());
        }
        // The cursor is closed before the database that produced it, releasing its window before
        // the connection goes away.
        cursor.close();
        db.close();
        return topics;
    }

    /**
     * Returns every question, active or not, with the six columns mapped by position. Index 1
     * carries the TopicId, which callers can use to group questions under the topics from
     * getAllTopics.
     */
    public  ArrayList<ClassQuestion> getAllQuestion()
    {
        ArrayList<ClassQuestion> Questions =new ArrayList<>();
        String query = "SELECT * FROM Questions";
        ClassQuestion que;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery(query, null);
        if(cursor.moveToFirst()){
            do{
                que=new ClassQuestion();
                que.setQuestionId(cursor.getInt(0));
                que.setTopicId(cursor.getInt(1));
                que.setQuestionText(cursor.getString(2));
                que.setImportant(cursor.getInt(3) == 1);
                que.setActive(cursor.getInt(4) == 1);
                // The seed loop never writes IsVisited, so seeded rows start with it NULL. The
                // comparison with 1 reads that as not visited until setAsVisitedQuestion stores
                // true.
                que.setVisited(cursor.getInt(5) == 1);
                Questions.add(que);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return Questions;
    }


    /**
     * Same column mapping as getAllQuestion, but only rows whose IsImportant equals 1 are
     * returned. These are the rows setAsImportantQuestion marked with true. A question set back to
     * false stores 0 and drops out of this list.
     */
    public  ArrayList<ClassQuestion> getAllImportantQuestions()
    {
        ArrayList<ClassQuestion> Questions =new ArrayList<>();
        // The literal 1 matches the integer that ContentValues stores for Boolean true, so no
        // parameter is bound here.
        String query = "SELECT * FROM Questions where IsImportant=1";
        ClassQuestion que;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery(query, null);
        if(cursor.moveToFirst()){
            do{
                que=new ClassQuestion();
                que.setQuestionId(cursor.getInt(0));
                que.setTopicId(cursor.getInt(1));
                que.setQuestionText(cursor.getString(2));
                que.setImportant(cursor.getInt(3) == 1);
                que.setActive(cursor.getInt(4) == 1);
                que.setVisited(cursor.getInt(5) == 1);
                Questions.add(que);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return Questions;
    }

    /**
     * Maps all eight Answers columns by position into ClassAnswer objects. Text columns are read
     * with getString, so seeded empty strings come back as empty strings. Columns the seed never
     * set come back however the cursor reports a NULL.
     */
    public ArrayList<ClassAnswer> getAllAnswers ()
    {
        ArrayList<ClassAnswer> Answers =new ArrayList<>();
        String query = "SELECT * FROM Answers";
        ClassAnswer ans;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery(query, null);
        if(cursor.moveToFirst()){
            do{
                ans= new ClassAnswer();
                ans.setAnswerId(cursor.getInt(0));
                ans.setQuestionId(cursor.getInt(1));
                ans.setOverviewText(cursor.getString(2));
                ans.setDescriptionText(cursor.getString(3));
                ans.setCodeLanguage(cursor.getString(4));
                ans.setReadingRef(cursor.getString(5));
                ans.setDetailedInfo(cursor.getString(6));
                ans.setUserNote(cursor.getString(7));

                Answers.add(ans);
            }while(cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return Answers ;
    }

    /**
     * Lists every stored highlight across all questions and answers. Callers get the full table
     * and pick the ones for the answer they show by QuestionId or AnswerId.
     */
    public ArrayList<ClassHighlight> getAllHighlights()
    {
        ArrayList<ClassHighlight> highlights =new ArrayList<>();
        String query = "SELECT * FROM Highlights";
        ClassHighlight high;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery(query, null);
        if(cursor.moveToFirst()){
            do{
                high=new ClassHighlight();
                high.setHighlightId(cursor.getInt(0));
                high.setQuestionId(cursor.getInt(1));
                high.setAnswerId(cursor.getInt(2));
                high.setStart(cursor.getInt(3));
                high.setEnd(cursor.getInt(4));
                high.setColor(cursor.getInt(5));
                highlights.add(high);
            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return highlights;
    }



    /**
     * HighlightId is left out of the values, so AUTOINCREMENT assigns the next id. Any id already
     * on the passed object is ignored. For example, if the highest id ever used is 7 and id 5 was
     * deleted, this row gets 8.
     */
    public void setHighlights(ClassHighlight queryValues)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("QuestionId", queryValues.getQuestionId());
        values.put("AnswerId", queryValues.getAnswerId());
        values.put ("Start", queryValues.getStart());
        values.put("END", queryValues.getEnd());
        values.put("Color", queryValues.getColor());

        // insert reports failure by returning -1 rather than throwing, so a row that cannot be
        // written leaves the table unchanged without an exception reaching the caller.
        db.insert("Highlights", null, values);
        db.close();
    }

    /**
     * Deletes at most one row, since HighlightId is the primary key. An id with no row deletes
     * nothing and raises no error.
     */
    public void removeHighlight(int highlightId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The int is passed as a String argument. SQLite applies the INTEGER column's numeric
        // affinity to it, so "12" compares equal to the stored 12.
        db.delete("Highlights", "HighlightId = ?",
                new String[]{String.valueOf(highlightId)});
        db.close();
    }


    /**
     * Sets or clears the important flag on one topic. ContentValues turns the boolean into 1 or 0.
     * A topicId with no row updates zero rows without an error.
     */
    public void setAsImportantTopic(int topicId,boolean isImp){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("IsImportant", isImp);

        // The ? placeholder keeps the id out of the SQL text. The extra spaces before it do not
        // change the comparison.
        db.update("Topics", values, "TopicId=  ?",new String[] { String.valueOf(topicId) });
        db.close();
    }

    /**
     * Marks or unmarks one question as important. Writing true makes the row appear in
     * getAllImportantQuestions, and writing false removes it from that list.
     */
    public void setAsImportantQuestion(int questionId,boolean isImp){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("IsImportant", isImp);

        db.update("Questions", values, "QuestionId=  ?",new String[] { String.valueOf(questionId) });
        db.close();
    }

    /**
     * Writes IsVisited for one question. Until this runs, a seeded row has no IsVisited value and
     * reads as not visited.
     */
    public void setAsVisitedQuestion(int questionId,boolean isVisited){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("IsVisited", isVisited);

        db.update("Questions", values, "QuestionId=  ?",new String[] { String.valueOf(questionId) });
        db.close();
    }

    /**
     * Matches answers by QuestionId, not AnswerId, so every answer row of that question gets the
     * same note. The seed gives each question exactly one answer. The new text replaces any
     * earlier note instead of being appended. A null userNote is stored as NULL.
     */
    public void addUserNote(int questionId,String userNote){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("UserNote", userNote);

        db.update("Answers", values, "QuestionId=  ?",new String[] { String.valueOf(questionId) });
        db.close();
    }

    /**
     * Writes an empty string rather than NULL, the same value the seed stores. A removed note and
     * a never-written note therefore read back alike.
     */
    public void removeUserNote(int questionId){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("UserNote","");

        db.update("Answers", values, "QuestionId=  ?",new String[] { String.valueOf(questionId) });
        db.close();
    }


    /**
     * Fills the three content tables in the order topic, question, answer. No foreign keys are
     * declared, so SQLite would accept any order; this one follows the hierarchy of the data.
     */
    private void generateDummyContent(SQLiteDatabase db) {

        generateDummyTopic(db);
        generateDummyQuestions(db);
        generateDummyAnswers(db);

    }

    /**
     * Builds 28 answers whose AnswerId equals their QuestionId, one per seeded question, and then
     * inserts them in a single loop at the end. CodeLanguage and DetailedInfo are never set here,
     * so the insert writes whatever the ClassAnswer getters return for unset fields.
     */
    private void generateDummyAnswers(SQLiteDatabase db) {

        ClassAnswer ans= new ClassAnswer();
        ans.setAnswerId(1);
        ans.setQuestionId(1);
        // OverviewText holds HTML-style markup stored verbatim. It uses tags such as <B> and
        // <BR/>, numeric entities like &#8226;, inline font colors, and a <C#> tag in some
        // answers. Only Java string escaping applies here. The values go through ContentValues, so
        // no SQL quoting is needed.
        ans.setOverviewText("<B>MVC(<I>Model-View-Controller</I>)</B> is an architectural pattern that decouples components of a web application.It separates the representation and user interaction.  It’s divided into three broader sections, Model, View, and Controller.<BR/><BR/>&#8226;  <B>Model</B>: is a business entity and it is used to represent the application domain data. Model represents the real world object and provides data to the View.<BR/><BR/>&#8226;  <B>View</B>: is responsible for the look and feel. \"View\" is the user interface to render the domain data.<BR/><BR/>&#8226;  <B>Controller</B>: translates user actions into appropriate operations performed on the model. The Controller is responsible for taking the end user request and loading the appropriate Model and View. Request sent by the user always scatters through controller and it’s responsibility is to redirect to the specific view.<BR/><BR/>&#8226;  By using the MVC pattern, we can develop applications that are more flexible to changes without affecting the other components of our application.<BR/><BR/>&#8226;  Microsoft has streamlined the development of MVC based applications using the <B>ASP.NET MVC Framework</B>.");
        // DescriptionText and UserNote start as empty strings in every seeded answer.
        // removeUserNote later writes the same empty value.
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

         // A new object is needed for each entry because AllAnswers keeps the reference. Changing
         // the previous object instead would leave the list holding the same answer several times,
         // all with the last values.
         ans= new ClassAnswer();
        ans.setAnswerId(2);
        ans.setQuestionId(2);
        ans.setOverviewText("&#8226;  ASP.NET Web Forms use <B>Page controller pattern approach</B> for rendering layout. In this approach, every page has its own controller, i.e., code-behind file that processes the request.<BR/>&#8226;  ASP.NET MVC uses <B>Front Controller approach</B>. That approach means a common controller for all pages processes the requests.<BR/><BR/>&#8226;  Asp.Net Web Forms follow a traditional event driven development model.<BR/>&#8226;  Asp.Net MVC is a lightweight and follows MVC (Model, View, Controller) pattern based development model.<BR/><BR/>&#8226;  Asp.Net Web Form supports view state for state management at client side.<BR/>&#8226;  ASP.NET MVC approach is stateless as that of the web. So there is no concept of viewstate.<BR/><BR/><I>Statefulness has a lots of problem for web environment in case of excessively large viewstate. Large viewstate means increase in page size. As controller and view are not dependent and also there is no viewstate concept in ASP.NET MVC, output is very clean.<BR/><BR/>&#8226;  Asp.Net Web Form has file-based URLs, means file name exist in the URLs & must have its physical existence.<BR/>&#8226;  Asp.Net MVC has route-based URLs means URLs are divided into controllers and actions and moreover it is based on controller not on physical file.<BR/><BR/>&#8226;  In Asp.Net Web Form, Web Forms(<I>aspx</I>) i.e. views are tightly coupled to Code behind(<I>aspx.cs</I>) i.e. logic.<BR/>&#8226;  In Asp.Net MVC, Views and logic are kept separately.<BR/><BR/>&#8226;  No separation of concerns. As we discussed that every page (<I>.aspx</I>) has it’s own controller (<I>code behind i.e. aspx.cs/.vb file</I>), so both are tightly coupled.<BR/>&#8226;  Very clean separation of concerns. View and Controller are neatly separate.<BR/><BR/>&#8226;  Because of this coupled behaviour, automated testing is really difficult.<BR/>&#8226;  Testability is key feature in ASP.NET MVC. Test driven development is quite simple using this approach.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

         ans= new ClassAnswer();
        ans.setAnswerId(3);
        ans.setQuestionId(3);
        ans.setOverviewText("Core features of ASP.NET MVC framework are:<BR/><BR/>&#8226;  Clear <B>separation of application concerns</B> (<I>Presentation and Business Logic</I>).<BR/><BR/>&#8226;  It reduces complexity that makes it ideal for large scale applications where multiple teams are working.<BR/><BR/>&#8226;  It’s an extensible as well as <B>pluggable framework</B>. We can plug components and further customize them easily. You can plug in your own view engine, URL routing policy, action-method parameter serialization, and other components.<BR/><BR/>&#8226;  The ASP.NET MVC framework also supports the use of <B>Dependency Injection</B> (<I>DI</I>) and <B>Inversion of Control</B> (<I>IOC</I>) container models.<BR/><BR/>&#8226;  It provides extensive support for <B>URL Routing</B> that helps to make <B>comprehensible and searchable URLs</B>. URLs do not have to include file-name extensions, and are designed to support URL naming patterns that work well for search engine optimization (SEO) and representational state transfer (REST) addressing.<BR/><BR/>&#8226;  It supports for <B>Test Driven Development</B> (<I>TDD</I>) approach. In ASP.NET WebForms, testing support is dependent on Web Server but ASP.NET MVC makes it independent of Web Server, database or any other classes. All core contracts in the MVC framework are interface-based and can be tested by using mock objects, which are simulated objects that imitate the behaviour of actual objects in the application<BR/><BR/>&#8226;  Support for <B>existing ASP.NET features</B> like forms authentication and Windows authentication, URL authorization, membership and roles, output and data caching, session and profile state management, health monitoring, the configuration system, and the provider architecture.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

         ans= new ClassAnswer();
        ans.setAnswerId(4);
        ans.setQuestionId(4);
        ans.setOverviewText("The ASP.NET MVC framework offers the following advantages:<BR/><BR/>&#8226;  It makes it easier to manage complexity by dividing an application into the model, the view, and the controller.<BR/><BR/>&#8226;  Provides a clean separation of concerns among UI (<I>Presentation layer</I>), model (<I>Transfer objects/Domain Objects/Entities</I>) and Business Logic (<I>Controller</I>).<BR/><BR/>&#8226;  It does not use view state or server-based forms. This makes the MVC framework ideal for developers who want full control over the behaviour of an application.<BR/><BR/>&#8226;  It uses a Front Controller pattern that processes Web application requests through a single controller.<BR/><BR/>&#8226;  This enables you to design an application that supports a rich routing infrastructure. It provides better support for Test Driven Development (<I>TDD</I>).<BR/><BR/>&#8226;  It works well for Web applications that are supported by large teams of developers and for Web designers who need a high degree of control over the application behaviour.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(5);
        ans.setQuestionId(5);
        ans.setOverviewText("The process of breaking a computer program into distinct features that overlap in functionality as little as possible is know as <B>Separation Of Concern</B>. <BR/><BR/>The purpose of the MVC design pattern is to separate content from presentation and data-processing from content. MVC Provides a clean separation of concerns among UI (<I>Presentation layer</I>), model (<I>Transfer objects/Domain Objects/Entities</I>) and Business Logic (<I>Controller</I>).");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(6);
        ans.setQuestionId(6);
        ans.setOverviewText("&#8226;  At first glance, the three tiers may seem similar to the model-view-controller (MVC) concept. However, topologically they are different.<BR/><BR/>&#8226;  A fundamental rule in a three tier architecture is the client tier never communicates directly with the data tier. In a three-tier model all communication must pass through the middle tier. Conceptually the three-tier architecture is <B>linear</B>. <BR/><BR/>&#8226;  However, the [model-view-controller] MVC architecture is <B>triangular</B>. The view sends updates to the controller, the controller updates the model, and the view gets updated directly from the model.<BR/><BR/>&#8226;  MVC is an evolution of a three layered traditional architecture. Many components of the three layered architecture are part of MVC.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(7);
        ans.setQuestionId(7);
        ans.setOverviewText("Routing is a pattern matching mechanism of incoming requests to the URL patterns which are registered in route table.<BR/><BR/>&#8226;  Routing helps you to define a URL structure and map the URL with the controller.<BR/><BR/>&#8226;  Practically, when a user types a URL in a browser window for an ASP.NET MVC application and presses “go” button, routing engine uses routing rules that are defined in <font color='#318CE7'>Global.asax</FONT> file in order to parse the URL and find out the path of corresponding controller.<BR/><BR/>&#8226;  For instance let's say we want that when a user types \"http://localhost/View/ViewEmployee/\", it goes to the Employee Controller and invokes the DisplayEmployee action. <BR/><BR/>&#8226;  This is defined by adding an entry in to the routes collection using the <B>maproute</B> function. <BR/><BR/>&#8226;  Below is the code which shows how the URL structure and mapping with controller and action is defined.<BR/><BR/><font color='#318CE7'>routes.MapRoute(<BR>&nbsp;&nbsp;&nbsp;\"View\",</font> <font color='#00CC66'>// Route name</font><BR><font color='#318CE7'>&nbsp;&nbsp;&nbsp;\"View/ViewCustomer/{id}\",</font> <font color='#00CC66'>// URL with parameters</font><BR><font color='#318CE7'>&nbsp;&nbsp;&nbsp;new { controller = \"Customer\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;action = \"DisplayCustomer\",<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;id = UrlParameter.Optional });</font> <font color='#00CC66'>// Parameter defaults</font><BR/><BR/>&#8226;  Class - <font color='#318CE7'>UrlRoutingModule</font> is used for the same process.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(8);
        ans.setQuestionId(8);
        ans.setOverviewText("&#8226;  In case of a typical ASP.NET application, incoming requests are <B>mapped to physical files</B> such as .aspx file.<BR/><BR/>&#8226;  On the other hand, ASP.NET MVC framework uses friendly URLs that more easily describe user’s action but <B>not mapped to physical files</B>.<BR/><BR/>Let's see below URLs for both ASP.NET and ASP.NET MVC.<BR/><BR/><font color='#00CC66'>//ASP.NET  approach - Pointing to physical files (Application.aspx)<BR/>//Displaying all Applications</font><BR/><font color='#318CE7'>http://locahost:XXXX/applications.aspx</font><BR/><BR/><font color='#00CC66'>//Displaying a application by Id = 5</font><BR/><font color='#318CE7'>http://locahost:XXXX/application.aspx?Id=5</font><BR/><BR/><font color='#00CC66'>//ASP.NET MVC approach - Pointing to Controller i.e. Application<BR/>//Displaying all applications</font><BR/><font color='#318CE7'>http://locahost:XXXX/application</font><BR/><BR/><font color='#00CC66'>//Displaying application by Id = 5</font><BR/><font color='#318CE7'>http://locahost:XXXX/application/5/</font>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(9);
        ans.setQuestionId(9);
        ans.setOverviewText("&#8226;  <B>Name</B> - This is the name of the route.<BR/><BR/>&#8226;  <B>URL Pattern</B> - Placeholders will be given to match the request URL pattern.<BR/><BR/>&#8226;  <B>Defaults</B> - When loading the application which controller, action to be loaded along with the parameter.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(10);
        ans.setQuestionId(10);
        ans.setOverviewText("&#8226;  Attribute routing uses attributes to define routes and it can be used on controller actions and even controller classes as well.<BR/><BR/>&#8226;  ASP.NET Web API and MVC5 supports this type routing. In this type of routing, attributes are being used to define the routes.<BR/><BR/>&#8226;  This type of routing gives more control over classic URI Routing. Attribute Routing can be defined at controller level or at Action level like -<BR/><BR/>&#8226;  <B>Action Level</B><C#>public class HomeController : Controller{       <BR/>[Route(\"Application/about\")]<BR/>       public ActionResult About()       {           ViewBag.Message = \"You successfully reached Application/About route\";           return View();       }}</C#><BR/><BR/>&#8226;  <B>Controller Level</B><C#>[RoutePrefix(\"Application\")]<BR/>public class HomeController : Controller{      <BR/>//Route: Application/Index<BR/>      public ActionResult Index()      {           ViewBag.Message = \"You are in Home Index\";           return View();      }       <BR/><font color='#00CC66'>//Route: Application/About</font><BR/>       public ActionResult About()       {           ViewBag.Message = \"You successfully reached Application/About route\";           return View();       }}</C#><BR/><BR/>&#8226;  <B>Note</B>: Remember that conventional routing approach is not discarded, it's still there and fully functional.<BR/><BR/>&#8226;  Also, we can use both routing techniques in a same application.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(11);
        ans.setQuestionId(11);
        ans.setOverviewText("To enable attribute routing, call <font color='#318CE7'><B>MapMvcAttributeRoutes()</B></font> method in <font color='#318CE7'>RegisterRoutes()</font> method in <font color='#318CE7'>RouteConfig</font> class.<BR/><BR/><font color='#318CE7'>public class RouteConfig{<BR/>&nbsp;&nbsp;&nbsp;public static void RegisterRoutes(RouteCollection routes)<BR/>&nbsp;&nbsp;&nbsp;{<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;routes.IgnoreRoute(\"{resource}.axd/{*pathInfo}\");<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;routes.MapMvcAttributeRoutes();<BR/>&nbsp;&nbsp;&nbsp;}<BR/>}</font>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(12);
        ans.setQuestionId(12);
        ans.setOverviewText("Yes, We can combine attribute routing with convention-based routing.<font color='#318CE7'><BR/><BR/>public static void RegisterRoutes(RouteCollection routes){<BR/>&nbsp;&nbsp;&nbsp;routes.IgnoreRoute(\"{resource}.axd/{*pathInfo}\");<BR/>&nbsp;&nbsp;&nbsp;routes.MapMvcAttributeRoutes();<BR/>&nbsp;&nbsp;&nbsp;routes.MapRoute(<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;name: \"Default\"<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;,url: \"{controller}/{action}/{id}\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;defaults: new { controller = \"Home\"<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, action = \"Index\"<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, id = UrlParameter.Optional<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);<BR/>}</font><BR/><BR/>&#8226;  <B>Note</B>: <font color='#318CE7'>MapMvcAttributeRoutes()</font> have to call before the Convention-based Routing.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(13);
        ans.setQuestionId(13);
        ans.setOverviewText("Most of the time developers code in the action methods. Developers can see the URL structure right upfront rather than going to the <font color='#318CE7'>routeconfig.cs</font> and see the lengthy codes. <BR/><BR/>For instance in the below code the developer can see right upfront that the “About” action can be invoked by four different URL structure.<BR/><BR/><font color='#318CE7'>public class HomeController : Controller{<BR/><BR/>&nbsp;&nbsp;&nbsp;[Route(\"Users/about\")]<BR/>&nbsp;&nbsp;&nbsp;[Route(\"Users/WhoareWe\")]<BR/>&nbsp;&nbsp;&nbsp;[Route(\"Users/OurTeam\")]<BR/>&nbsp;&nbsp;&nbsp;[Route(\"Users/aboutCompany\")]<BR/>&nbsp;&nbsp;&nbsp;public ActionResult About()<BR/>&nbsp;&nbsp;&nbsp;{<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;return View();<BR/>&nbsp;&nbsp;&nbsp;}<BR/>}</font><BR/><BR/>&#8226;  This is much <B>user friendly</B> as compared to scrolling through the <font color='#318CE7'>routeconfig.cs</font> file and going through the length line of code to figure out which URL structure is mapped to which action.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(14);
        ans.setQuestionId(14);
        ans.setOverviewText("The route mapping code is written in <B>RouteConfig.cs</B> file and registered using <B>global.asax</B> application start event.<BR/><BR/><B>RouteConfig.cs</B><font color='#318CE7'><BR/><BR/>public static void RegisterRoutes(RouteCollection routes)<BR/>{<BR/>&nbsp;&nbsp;&nbsp;routes.IgnoreRoute(\"{resource}.axd/{*pathInfo}\");<BR/><BR/>&nbsp;&nbsp;&nbsp;routes.MapRoute(<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;name: \"Default\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;url: \"{controller}/{action}/{id}\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;defaults: new { controller = \"Home\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;action = \"Index\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;id = UrlParameter.Optional<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);<BR/>}</font><BR/><BR/><B>global.asax</B><BR/><BR/><font color='#318CE7'>void Application_Start(object sender, EventArgs e) {<BR/>&nbsp;&nbsp;&nbsp;RegisterRoutes(RouteTable.Routes);<BR/>}</font>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(15);
        ans.setQuestionId(15);
        ans.setOverviewText("Yes, we can, we just need to make two entries with different key names and specify the same controller and action.<BR/><BR/><font color='#318CE7'>public class HomeController : Controller<BR/>{<BR/>&nbsp;&nbsp;&nbsp;[Route(\"\"Users/about\"\")]<BR/>&nbsp;&nbsp;&nbsp;[Route(\"\"Users/aboutCompany\"\")]<BR/>&nbsp;&nbsp;&nbsp;public ActionResult About()<BR/>&nbsp;&nbsp;&nbsp;{<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;return View();<BR/>&nbsp;&nbsp;&nbsp;}<BR/>}</font>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(16);
        ans.setQuestionId(16);
        ans.setOverviewText("Using this default route - {resource}.axd/{*pathInfo}, we can prevent the requests for the web resources files like - <B>WebResource.axd</B> or <B>ScriptResource.axd</B> from passing to a controller.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(17);
        ans.setQuestionId(17);
        ans.setOverviewText("Partial view is a <B>reusable view</B> (<I>like a user control in traditional web forms</I>) which can be embedded inside other view.<BR/><BR/>For example let's say for all pages of a site, we would like to reuse the left menu, header, and footer controls. So we can go and create partial views for each of these items and then we call that partial view in the main view.<BR/><BR/>Partial Views can be rendered in following ways -<BR/><BR/>&#8226;  <font color='#318CE7'>Html.Partial()</font><BR/>&#8226;  <font color='#318CE7'>Html.RenderPartial()</font><BR/><BR/>&#8226;  For re-usability purpose partial views are used. Since it's been shared with multiple views these are kept in shared folder.<BR/><BR/>&#8226;  When a partial view is instantiated, it gets its own copy of the ViewDataDictionary object that is available to the parent view. The partial view therefore has access to the data of the parent view.<BR/><BR/>&#8226;  If the partial view updates the data, those updates affect only the partial view's ViewData object. The parent view's data is not changed.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(18);
        ans.setQuestionId(18);
        // The \t escape stores a literal tab character inside the text, and the escaped quotes
        // become plain double quotes.
        ans.setOverviewText("Layout pages are similar to <B>Master Pages</B> in traditional web forms. This is used to set the common look across multiple pages. <BR/><BR/>In each child page we can write:<BR/><font color='#318CE7'>@{<BR/>\tLayout = \"~/Views/Shared/CommonLayout.cshtml\"; <BR/>}</font><BR/>This indicates child page uses TestLayout page as it’s master page.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(19);
        ans.setQuestionId(19);
        // &lt; and &gt; are HTML character entities for the angle brackets. A renderer of this
        // markup shows them as text instead of reading h1 as a tag.
        ans.setOverviewText("A section allows you to specify a region of content within a layout.<BR/><BR/>In Layout page we will use the below syntax for declaring a place holder -<BR/><BR/> <BR/><font color='#318CE7'>@RenderSection(\"TestSection\")</font><BR/><BR/> And in child pages we are defining these sections as shown below -<BR/><BR/><font color='#318CE7'>@section TestSection{<BR/>&nbsp;&nbsp;&nbsp;&lt;h1&gt;Test Content&lt;/h1&gt;<BR/></font>}<BR/><BR/>&#8226;  At runtime content from section TestSection will be placed at the position where @renderSection is defined on Layout page. <BR/><BR/>&#8226;  If any child page does not have this section defined then error will be thrown so to avoid that we can render the HTML like this -<BR/><BR/><font color='#318CE7'>@RenderSection(\"TestSection\", required: false)</font> <BR/><BR/>&#8226;  A view can define only those sections that are referred to in the layout page otherwise an exception will be thrown.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(20);
        ans.setQuestionId(20);
        // Each \\ in the Java literal stores one backslash, so the folder paths keep single
        // backslashes in the column.
        ans.setOverviewText("&#8226;  This page is used to make sure common layout page will be used for multiple views.<BR/><BR/>&#8226;  Code written in this file will be executed first when application is being loaded.<BR/><BR/>&#8226;  The <font color='#318CE7'>_ViewStart.cshtml</font> file will execute at the start of each view's rendering. Any code contained within the code block in this file will execute before any code in the view. Typically, this file will set the layout template to be used by the views in the application: <BR/><BR/><font color='#318CE7'>@{<BR/>&nbsp;&nbsp;&nbsp;Layout = \"~/Views/Shared/_Layout.cshtml\";<BR/>}</font><BR/><BR/>&#8226;  An MVC application can have multiple <font color='#318CE7'>_ViewStart.cshtml</font> files.<BR/><BR/>&#8226;  The order in which these files execute is dependent upon the location of the files in the folder hierarchy and the particular view being rendered.<BR/><BR/>&#8226;  The MVC Runtime will first execute the code in the <font color='#318CE7'>_ViewStart.cshtml</font> file located in the root of the Views folder. It will then work its way up the folder hierarchy, executing the code in each _ViewStart.cshtml file it finds along the way.<BR/><BR/>For example:<BR/><BR/>If we have _ViewStart.cshtml files in the following locations:<BR/>1) View\\_ViewStart.cshtml<BR/>2) View\\Home\\_ViewStart.cshtml<BR/>3) View\\Products\\_ViewStart.cshtml<BR/>and we render a view in the Views\\Home folder, the MVC Runtime will first execute the code in file 1 and then execute the code in file 2. Since file 3 is not in the hierarchy of the Views\\Home folder, the code in file 3 will not get executed.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(21);
        ans.setQuestionId(21);
        ans.setOverviewText("ViewData contains the key, value pairs as dictionary and this is derived from class - <B>ViewDataDictionary</B>.<BR/><BR/>In action method we set the value for ViewData and in view the value will be fetched by typecasting.<BR/><BR/><B>Controller</B><BR/><BR/><font color='#318CE7'>ViewData[\"message\"] = \"This is a test message\";</font><BR/><BR/><font color='#318CE7'>AppInfo info = new AppInfo()<BR/>{<BR/>&nbsp;&nbsp;&nbsp;Name = 100, <BR/>&nbsp;&nbsp;&nbsp;ReleaseDate = new DateTime(2013, 01, 20), <BR/>&nbsp;&nbsp;&nbsp;Version = 1.0.1.100<BR/>};<BR/><BR/>ViewData[\"appInfo\"] = info;</font><BR/><BR/><B>View</B><BR/><BR/><font color='#318CE7'>@ViewData[\"message\"]</font><BR/><BR/><font color='#318CE7'>&lt;h3&gt;<BR/>@{<BR/>&nbsp;&nbsp;AppInfo info = (AppInfo)ViewData[\"appInfo\"];<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@info.Name |<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@info.ReleaseDate |<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@info.Version<BR/>}<BR/>&lt;/h3&gt;</font><BR/><BR/>&#8226;  The controller can add key/values pairs to the view data. The data is then passed to the view when the view is rendered.<BR/><BR/>&#8226;  The view can add to or change the data, which will be sent to the controller when the view is posted as part of a request.<BR/><BR/>&#8226;  Data stored in ViewData object exists only during the current request. <BR/><BR/>&#8226;  In other words, as soon as the view is rendered in the browser the ViewData object is emptied.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(22);
        ans.setQuestionId(22);
        ans.setOverviewText("&#8226;  ViewBag is a wrapper over ViewData and allows us to store and retrieve values using object-property syntax rather than key-value syntax used by dictionary objects. <BR/><BR/>&#8226;  It does so using the dynamic data type feature of .NET.<BR/><BR/>&#8226;  In addition to providing object-properties syntax ViewBag also saves you from the job of typecasting as you did with ViewData object.<BR/><BR/><B>Example:</B><BR/><BR/><B>Controller</B><BR/><BR/><font color='#318CE7'>ViewBag.message = \"This is a test message\";</font><BR/><BR/><font color='#318CE7'>AppInfo info = new AppInfo()<BR/>{<BR/>&nbsp;&nbsp;&nbsp;Name = 100, <BR/>&nbsp;&nbsp;&nbsp;ReleaseDate = new DateTime(2013, 01, 20), <BR/>&nbsp;&nbsp;&nbsp;Version = 1.0.1.100<BR/>};<BR/><BR/>ViewBag.AppInfo = info;</font><BR/><BR/><B>View</B><BR/><BR/><font color='#318CE7'>@ViewBag.message</font><BR/><BR/><font color='#318CE7'>&lt;h3&gt;<BR/>@{<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@ViewBag.AppInfo.Name |<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@ViewBag.AppInfo.ReleaseDate |<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;@ViewBag.AppInfo.Version<BR/>}<BR/>&lt;/h3&gt;</font>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(23);
        ans.setQuestionId(23);
        ans.setOverviewText("ViewBag is a wrapper around ViewData, which allows to create dynamic properties.<BR/><BR/>Advantage of ViewBag over ViewData will be:<BR/><BR/>&#8226;  In ViewBag no need to typecast the objects as in ViewData.<BR/><BR/>&#8226;  ViewBag will take advantage of dynamic keyword which is introduced in version 4.0.<BR/><BR/>&#8226;  Before using ViewBag we have to keep in mind that ViewBag is slower than ViewData.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(24);
        ans.setQuestionId(24);
        ans.setOverviewText("&#8226;  TempData in ASP.NET MVC is a dictionary object derived from <B>TempDataDictionary</B>.<BR/><BR/>&#8226;  TempData stays for a subsequent HTTP Request as opposed to ViewBag and ViewData, those stay only for current request.<BR/><BR/>&#8226;  This can also be used to store data while passing request between two acrions of same controller or between different controllers. <BR/><BR/><font color='#00CC66'>//Controller Applications</font><font color='#318CE7'><BR/>public ActionResult GoToApp()<BR/>{<BR/>&nbsp;&nbsp;&nbsp;Applications applications= new Applications()<BR/>&nbsp;&nbsp;&nbsp;{<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Name = \"Contoso\",<BR/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Version = \"1.0.0.1\"<BR/>&nbsp;&nbsp;&nbsp;};<BR/>&nbsp;&nbsp;&nbsp;TempData[\"applications\"] = applications;<BR/>&nbsp;&nbsp;&nbsp;return RedirectToAction(\"App\");<BR/>}  <BR/><BR/></font><font color='#00CC66'>//Controller Class App</font><BR/><font color='#318CE7'>public ActionResult App()<BR/>{<BR/>&nbsp;&nbsp;&nbsp;Applications applications= TempData[\"applications\"] as Applications;<BR/>&nbsp;&nbsp;&nbsp;return View(Applications);<BR/>} </font><BR/><BR/>&#8226;  Just like ViewData, typecasting and null checks required for TempData also in order to avoid errors.<BR/><BR/>&#8226;  Tempdata uses session to store data. So if you turn your session off for application, you will get exception \"The SessionStateTempDataProvider class requires session state to be enabled.\"<BR/><BR/>&#8226;  The value of TempData persists until it is read or until the current user’s session times out.<BR/><BR/>&#8226;  TempData values are marked for deletion when you read them. At the end of the request, any marked values are deleted.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(25);
        ans.setQuestionId(25);
        ans.setOverviewText("&#8226;  HTML helpers help you to render HTML controls in the view. <BR/><BR/>&#8226;  HTML Helpers are like controls in traditional web forms but Html Helpers are comparatively lightweight because these don’t have ViewState and event model as for ASP.NET Web Form Controls.<BR/><BR/>&#8226;  For implementation point of view, HtmlHelper basically is a <B>method</B> that returns a string which can be directly rendered to HTML page.(<I> i.e. an HTML string to render HTML tags</I>).<BR/><BR/>For instance if you want to display a HTML textbox on the view , below is the HTML helper code.<BR/><BR/><font color='#318CE7'>@Html.TextBox(\"strEmployeeName\")</font> renders:<font color='#318CE7'>&lt;input id=\"strEmployeeName\" name=\"strEmployeeName\" type=\"text\" value=\"\" /&gt;</font><BR/><BR/><font color='#318CE7'>@Html.ActionLink(\"Contoso Company Profile\", \"CompanyInfo\")</font> will render:<font color='#318CE7'>&lt;a href=\"/Site/CompanyInfo\"&gt;Contoso Company Profile&lt;/a&gt;</font><BR/><BR/>&#8226;  For checkbox below is the HTML helper code.<BR/><BR/><font color='#318CE7'>&lt;%= Html.CheckBox(\"Employee\") %&gt;</font><BR/><BR/>&#8226;  <B>Note</B>: Custom HTML Helpers also can be created by overriding <B>\"HtmlHelper\"</B> class.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(26);
        ans.setQuestionId(26);
        ans.setOverviewText("&#8226;  AJAX Helpers are used to create AJAX enabled elements like as Ajax enabled forms and links which performs request asynchronously.<BR/><BR/>&#8226;  AJAX Helpers are extension methods of <font color='#318CE7'>AJAXHelper</font> class which exist in <font color='#318CE7'>System.Web.Mvc namespace.</font><BR/><BR/>&#8226;  Code for AJAX-enabled link based on action/controller<BR/><BR/><font color='#318CE7'>@Ajax.ActionLink(\"Load Products\", \"GetProducts\", new AjaxOptions {UpdateTargetId = \"Products-container\", HttpMethod = \"GET\" })</font><BR/><BR/>Output: <font color='#318CE7'><a data-ajax=\"true\" <BR/>data-ajax-method=\"GET\" <BR/>data-ajax-mode=\"replace\" <BR/>data-ajax-update=\"#Products-container\" <BR/>href=\"/Home/GetProducts\">Load Products</a></font><BR/><BR/>Two core features of Ajax helper are as follows:<BR/><BR/>&#8226;  <I>You can submit an entire form using Ajax</I>: allows you to submit an entire <form> to an action method. To submit a form using Ajax helper you use <font color='#318CE7'>BeginForm()</font> helper method.<BR/><BR/>&#8226;  <I>You can invoke an action method using Ajax</I>: simply invokes a specified action method. To invoke an action method you use <font color='#318CE7'>ActionLink()</font> helper method.<BR/><BR/>&#8226;  The Ajax helper allows you to configure several aspects of the Ajax request such as success callback and failure callback.");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(27);
        ans.setQuestionId(27);
        ans.setOverviewText("This can be done in following way -<BR/><BR/> Use class - <B>HttpRequestBase</B> and use the method - <B>HttpMethod</B> to determine the action request type.<BR/><BR/>To detect if the call on the controller is a <B>POST</B> action or a <B>GET</B> action we can use the <B>Request.HttpMethod</B> property as shown in the below code snippet. <C#> public ActionResult SomeAction(){if (Request.HttpMethod == \"POST\"){return View(\"\"SomePage\"\");}else{return View(\"\"SomeOtherPage\"\");}}</C#>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);

        ans= new ClassAnswer();
        ans.setAnswerId(28);
        ans.setQuestionId(28);
        ans.setOverviewText("We can decorate the MVC action with the HttpGet or HttpPost attribute to restrict the type of HTTP calls.<BR/><BR/>For instance you can see in the below code snippet the DisplayCustomer action can only be invoked by HttpGet. If we try to make HTTP POST call on DisplayCustomer, it will throw an error.<C#>[HttpGet]<BR/>public ViewResult DisplayCustomer(int id){Customer objCustomer = Customers[id];return View(\"DisplayCustomer\",objCustomer);}<br/>[HttpPost]<br/>public ViewResult DisplayCustomer(int id){Customer objCustomer =Customers[id];return View(\"DisplayCustomer\",objCustomer);}</C#>");
        ans.setDescriptionText("");
        ans.setReadingRef("www.interview-notes.example");
        ans.setUserNote("");
        AllAnswers.add(ans);


        // Writes each staged answer with its explicit AnswerId. A row that collides with an
        // existing primary key makes insert return -1 instead of throwing, so the remaining
        // answers are still inserted.
        for (ClassAnswer queryValues : AllAnswers) {
            ContentValues values = new ContentValues();
            values.put("AnswerId", queryValues.getAnswerId());
            values.put("QuestionId", queryValues.getQuestionId());
            values.put("OverviewText", queryValues.getOverviewText());
            values.put("DescriptionText", queryValues.getDescriptionText());
            // Getters that were never set are still put, so both columns always appear in the
            // insert even when they carry no value.
            values.put("CodeLanguage", queryValues.getCodeLanguage());
            values.put("ReadingRef", queryValues.getReadingRef());
            values.put("DetailedInfo", queryValues.getDetailedInfo());
            values.put("UserNote", queryValues.getUserNote());
            db.insert("Answers", null, values);
        }

    }

    /**
     * Builds the 28 questions, each active and not important, grouped by TopicId into topics 1 to
     * 6, and then inserts them in one loop.
     */
    private void generateDummyQuestions(SQLiteDatabase db) {

        // Questions 1 to 6 belong to topic 1, giving six entries before the TopicId changes.
        ClassQuestion que= new ClassQuestion();
        que.setQuestionId(1);
        que.setTopicId(1);
        que.setQuestionText("What is MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(2);
        que.setTopicId(1);
        que.setQuestionText("Difference between ASP.NET MVC and ASP.NET Web Forms ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(3);
        que.setTopicId(1);
        que.setQuestionText("What are the Core features of ASP.NET MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(4);
        que.setTopicId(1);
        que.setQuestionText("What are the advantages of MVC over ASP.NET ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(5);
        que.setTopicId(1);
        que.setQuestionText("What is Separation of Concerns in ASP.NET MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(6);
        que.setTopicId(1);
        que.setQuestionText("Is MVC different from a three layered architecture ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


         // Questions 7 to 16 carry TopicId 2, ten entries, the largest group in the seed.
         que= new ClassQuestion();
        que.setQuestionId(7);
        que.setTopicId(2);
        que.setQuestionText("What you mean by Routing in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(8);
        que.setTopicId(2);
        que.setQuestionText("Difference between ASP.Net and MVC routing ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(9);
        que.setTopicId(2);
        que.setQuestionText("What are the components required to create a route in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(10);
        que.setTopicId(2);
        que.setQuestionText("What is Attribute Routing in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(11);
        que.setTopicId(2);
        que.setQuestionText("How to enable Attribute Routing in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(12);
        que.setTopicId(2);
        que.setQuestionText("Can we combine both Convention based and attribute based routing? if yes how ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(13);
        que.setTopicId(2);
        que.setQuestionText("What is the advantage of defining route structures in the code ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(14);
        que.setTopicId(2);
        // The \n escape stores a line break, so the two phrasings of the question sit on separate
        // lines of the same QuestionText.
        que.setQuestionText("Where is the route mapping code written?\nHow route table has been created in ASP.NET MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(15);
        que.setTopicId(2);
        que.setQuestionText("Can we map multiple URL’s to the same action ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(16);
        que.setTopicId(2);
        // The escaped quotes store real double quotes around the route pattern inside the question
        // text.
        que.setQuestionText("Why to use \"{resource}.axd/{*pathInfo}\" in routing in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


         // Questions 17 to 19 form topic 3, three entries.
         que= new ClassQuestion();
        que.setQuestionId(17);
        que.setTopicId(3);
        que.setQuestionText("What are partial views in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(18);
        que.setTopicId(3);
        que.setQuestionText("What is Layout in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(19);
        que.setTopicId(3);
        que.setQuestionText("Explain Sections is MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


         // Questions 20 to 24 form topic 4, five entries.
         que= new ClassQuestion();
        que.setQuestionId(20);
        que.setTopicId(4);
        que.setQuestionText("What is ViewStart Page in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(21);
        que.setTopicId(4);
        que.setQuestionText("What is ViewData ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(22);
        que.setTopicId(4);
        que.setQuestionText("What is ViewBag ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(23);
        que.setTopicId(4);
        que.setQuestionText("What is the difference between ViewBag and ViewData in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(24);
        que.setTopicId(4);
        que.setQuestionText("What is TempData ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


         // Topic 5 receives a single question, number 25.
         que= new ClassQuestion();
        que.setQuestionId(25);
        que.setTopicId(5);
        que.setQuestionText("What are HTML helpers in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


         // Questions 26 to 28 close the seed under topic 6. The totals are 6 + 10 + 3 + 5 + 1 + 3
         // = 28, matching the 28 answers.
         que= new ClassQuestion();
        que.setQuestionId(26);
        que.setTopicId(6);
        que.setQuestionText("What are AJAX Helpers in MVC ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(27);
        que.setTopicId(6);
        que.setQuestionText("How can we determine action invoked from HTTP GET or HTTP POST ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);

         que= new ClassQuestion();
        que.setQuestionId(28);
        que.setTopicId(6);
        que.setQuestionText("How can we restrict MVC actions to be invoked only by GET or POST ?");
        que.setActive(true);
        que.setImportant(false);
        AllQuestions.add(que);


        // Inserts every staged question with its explicit id. IsVisited is not among the values,
        // so it starts as NULL in each seeded row.
        for (ClassQuestion queryValues : AllQuestions) {
            ContentValues values = new ContentValues();
            values.put("QuestionId", queryValues.getQuestionId());
            values.put("TopicId", queryValues.getTopicId());
            values.put("QuestionText", queryValues.getQuestionText());
            // The boolean getters go through ContentValues as Booleans, which SQLite stores as 1
            // or 0. getAllImportantQuestions and the == 1 checks rely on that encoding.
            values.put("IsImportant", queryValues.isImportant());
            values.put("IsActive", queryValues.isActive());
            db.insert("Questions", null, values);
        }

    }

    /**
     * Builds six topics with ids 1 to 6, all active and none important. These ids match the
     * TopicId values the question seed uses.
     */
    private void generateDummyTopic(SQLiteDatabase db) {

        ClassTopic top= new ClassTopic();
        top.setTopicId(1);
        top.setTopicText("General");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);

         top= new ClassTopic();
        top.setTopicId(2);
        top.setTopicText("Routing");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);

         top= new ClassTopic();
        top.setTopicId(3);
        top.setTopicText("Views");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);

         top= new ClassTopic();
        top.setTopicId(4);
        top.setTopicText("Session Management");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);

         top= new ClassTopic();
        top.setTopicId(5);
        top.setTopicText("HTML Helpers");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);

         top= new ClassTopic();
        top.setTopicId(6);
        top.setTopicText("AJAX Helpers");
        top.setActive(true);
        top.setImportant(false);
        AllTopics.add(top);




        // Inserts each staged topic with its explicit TopicId, so the question rows' TopicId
        // values 1 to 6 match these rows by value.
        for (ClassTopic queryValues : AllTopics) {
            ContentValues values = new ContentValues();
            values.put("TopicId", queryValues.getTopicId());
            values.put("TopicText", queryValues.getTopicText());
            values.put("IsImportant", queryValues.isImportant());
            values.put("IsActive", queryValues.isActive());
            db.insert("Topics", null, values);
        }

    }
}
