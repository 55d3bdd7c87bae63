package com.IxveNex.MvcInterviewPackage.Models;

/**
 * Mutable holder for one topic row. noOfQuestions is not stored in the database: Content counts the
 * questions under the topic and sets it.
 */
public class ClassTopic 
{
    private int topicId;
    private String topicText;
    private boolean important;
    private boolean active;
    private int noOfQuestions;

    public ClassTopic(){
    }

    public int getTopicId() {
        return topicId;
    }
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
    public String getTopicText() {
        return topicText;
    }
    public void setTopicText(String topicText) {
        this.topicText = topicText;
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
    public int getNoOfQuestions() {
        return noOfQuestions;
    }
    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }
}
