/*
 * Carries one question between DBBase, Content and the question lists; the flags start false and
 * the text null until set.
 */
package com.IxveNex.MvcInterviewPackage.Models;

/**
 * Mutable holder for one question row, with its topic id and its important, active and visited
 * flags.
 */
public class ClassQuestion 
{
    private int questionId;
    /**
     * The topic the question is listed under; in the tests a question keeps its id when this
     * changes.
     */
    private int topicId;
    private String questionText;
    /**
     * Toggled by the star on a list row and saved; the important page shows only questions with
     * this flag.
     */
    private boolean important;
    private boolean active;
    /**
     * Becomes true once the question's answer page is selected; list rows then show a grey flag.
     */
    private boolean visited;

    public ClassQuestion(){
    }

    public int getQuestionId() {
        return questionId;
    }
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
    public int getTopicId() {
        return topicId;
    }
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
    public String getQuestionText() {
        return questionText;
    }
    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }
    public boolean isImportant() {
        return important;
    }
    public void setImportant(boolean important) {
        this.important = important;
    }
    public boolean isActive() {
        return active;
    }
    public void setActive(boolean active) {
        this.active = active;
    }
    public boolean isVisited() {
        return visited;
    }
    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
