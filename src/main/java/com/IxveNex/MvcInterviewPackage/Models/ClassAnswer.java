/*
 * Holds one answer record as a mutable bean: a question id, an answer id and six text fields, each
 * read and written through a getter and setter pair with no checks or derived values.
 */
package com.IxveNex.MvcInterviewPackage.Models;

public class ClassAnswer 
{
    /**
     * Nothing here links this id to answerId or requires it to be positive, so any int, including
     * 0, is kept.
     */
    private int questionId;
    private int answerId;
    private String overviewText;
    private String descriptionText;
    private String codeLanguage;
    private String readingRef;
    private String detailedInfo;
    private String userNote;

    /**
     * Sets nothing, so both ids start at 0 and every text field starts null until its setter runs.
     */
    public ClassAnswer(){
    }

    public int getQuestionId() {
        return questionId;
    }
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
    public int getAnswerId() {
        return answerId;
    }
    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getOverviewText() {
        return overviewText;
    }
    public void setOverviewText(String overviewText) {
        this.overviewText = overviewText;
    }
    public String getDescriptionText() {
        return descriptionText;
    }
    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }
    public String getCodeLanguage() {
        return codeLanguage;
    }
    public void setCodeLanguage(String codeLanguage) {
        this.codeLanguage = codeLanguage;
    }
    public String getReadingRef() {
        return readingRef;
    }
    public void setReadingRef(String readingRef) {
        this.readingRef = readingRef;
    }
    public String getDetailedInfo() {
        return detailedInfo;
    }
    public void setDetailedInfo(String detailedInfo) {
        this.detailedInfo = detailedInfo;
    }
    
    public String getUserNote() {
        return userNote;
    }
    /**
     * Stores the value as passed, so null or an empty string is kept unchanged.
     */
    public void setUserNote(String userNote) {
        this.userNote = userNote;
    }
}
