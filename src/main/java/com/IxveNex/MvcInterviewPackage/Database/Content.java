/*
 * Keeps one shared in-memory copy of the questions, answers, topics and highlights read from
 * DBBase, built on the first call to get. Lookups scan these cached lists. Writes go to the
 * database first, and most then reload the affected list so later lookups see the change. Each
 * topic's question count is set once, when the instance is built.
 */
package com.IxveNex.MvcInterviewPackage.Database;

import android.content.Context;

import com.IxveNex.MvcInterviewPackage.Models.ClassAnswer;
import com.IxveNex.MvcInterviewPackage.Models.ClassHighlight;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;
import com.IxveNex.MvcInterviewPackage.Models.ClassTopic;

import java.util.ArrayList;

public class Content {
	/**
	 * The single shared instance, created by get on first use.
	 */
	private static Content AllContents;
	DBBase db;

	private ArrayList<ClassQuestion> AllQuestions;
	private ArrayList<ClassAnswer> AllAnswers;
	private ArrayList<ClassTopic> AllTopics;
	private ArrayList<ClassHighlight> AllHighlights;

	/**
	 * The questions must be loaded before updateNoOfQuestionsUnderEachTopic runs, because the
	 * counts are taken from AllQuestions.
	 */
	private Content(Context ApplicationContext) {
		db = new DBBase(ApplicationContext);
		AllQuestions = db.getAllQuestion();
		AllAnswers = db.getAllAnswers();
		AllTopics = db.getAllTopics();
		AllHighlights = db.getAllHighlights();
		updateNoOfQuestionsUnderEachTopic();
	}

	private void updateNoOfQuestionsUnderEachTopic() {
		for (ClassTopic top : AllTopics) {
			top.setNoOfQuestions(getNoOfQuestionsByTopicId(top.getTopicId()));
		}
	}

	/**
	 * Keeps the application context rather than the caller's, since the instance outlives any one
	 * screen.
	 */
	public static Content get(Context context) {
		if (AllContents == null) {
			AllContents = new Content(context.getApplicationContext());
		}
		return AllContents;
	}

	public ArrayList<ClassQuestion> getAllQuestions() {
		return this.AllQuestions;
	}

	public ArrayList<ClassAnswer> getAllAnswers() {
		return this.AllAnswers;
	}

	public ArrayList<ClassTopic> getAllTopics() {
		return this.AllTopics;
	}

	public ArrayList<ClassHighlight> getAllHighlights() {
		return this.AllHighlights;
	}

	/**
	 * Read from the database on each call, so importance flags set later are included.
	 */
	public ArrayList<ClassQuestion> getAllImportantQuestions() {
		return db.getAllImportantQuestions();
	}

	/**
	 * Returns an empty list when no highlight belongs to the answer.
	 */
	public ArrayList<ClassHighlight> getHighlightsByAnswerId(int answerId) {
		ArrayList<ClassHighlight> HighList = new ArrayList<ClassHighlight>();
		for (ClassHighlight que : this.AllHighlights) {
			if (que.getAnswerId() == answerId)
				HighList.add(que);
		}
		return HighList;
	}

	/**
	 * Reloads the list from the database so the cache matches the stored rows.
	 */
	public void setHighlight(ClassHighlight values) {
		db.setHighlights(values);
		this.AllHighlights = db.getAllHighlights();
	}

	/**
	 * Returns the id of the first highlight whose range covers start..end, or 0 if none does. For
	 * example, a stored 10..40 covers 15..20 but not 5..20.
	 */
	public int checkHighlight(int answerId, int start, int end) {
		ArrayList<ClassHighlight> HighList = this
				.getHighlightsByAnswerId(answerId);
		for (ClassHighlight ch : HighList) {
			if (ch.getStart() <= start & ch.getEnd() >= end)
				return ch.getHighlightId();
		}
		return 0;
	}

	/**
	 * Nothing happens if the id is not in the cached list.
	 */
	public void removeHighlight(int HighlightId) {
		for (int i = 0; i < AllHighlights.size(); i++) {
			if (AllHighlights.get(i).getHighlightId() == HighlightId) {
				db.removeHighlight(HighlightId);
				AllHighlights = db.getAllHighlights();
			}
		}
	}

	public ArrayList<ClassQuestion> getAllQuestionsByTopicId(int topicId) {
		ArrayList<ClassQuestion> QueList = new ArrayList<ClassQuestion>();
		for (ClassQuestion que : AllQuestions)
			if (que.getTopicId() == topicId)
				QueList.add(que);
		return QueList;
	}

	/**
	 * Used only at construction, so topic counts are not updated by later changes.
	 */
	private int getNoOfQuestionsByTopicId(int topicId) {
		int noOfQuestions = 0;
		for (ClassQuestion que : AllQuestions)
			if (que.getTopicId() == topicId)
				noOfQuestions++;
		return noOfQuestions;
	}

	public ClassQuestion getQuestionById(int questionId) {
		for (ClassQuestion question : AllQuestions)
			if (question.getQuestionId() == questionId)
				return question;
		return null;
	}

	/**
	 * Returns the first matching answer, or null.
	 */
	public ClassAnswer getAnswerByQuestionId(int questionId) {
		for (ClassAnswer answer : AllAnswers)
			if (answer.getQuestionId() == questionId)
				return answer;
		return null;
	}

	public ClassTopic getTopicById(int topicId) {
		for (ClassTopic topic : AllTopics)
			if (topic.getTopicId() == topicId)
				return topic;
		return null;
	}

	/**
	 * Writes only to the database; the cached topic list is not reloaded.
	 */
	public void setAsImportantTopic(int topicId, boolean isImp) {
		db.setAsImportantTopic(topicId, isImp);
	}

	public void setAsImportantQuestion(int questionId, boolean isImp) {
		db.setAsImportantQuestion(questionId, isImp);
	}

	/**
	 * The question must be in the cache, because its flag is read directly. The database write and
	 * the reload are skipped when the flag already matches.
	 */
	public void setAsVisitedQuestion(int questionId, boolean isVisited) {
		if (this.getQuestionById(questionId).isVisited() != isVisited) {
			db.setAsVisitedQuestion(questionId, isVisited);
			AllQuestions = db.getAllQuestion();
		}

	}

	/**
	 * Reloads the answers so the note shows in getAnswerByQuestionId.
	 */
	public void addUserNote(int questionId, String userNote) {
		db.addUserNote(questionId, userNote);
		AllAnswers = db.getAllAnswers();
	}

	public void removeUserNote(int questionId) {
		db.removeUserNote(questionId);
		AllAnswers = db.getAllAnswers();
	}

}
