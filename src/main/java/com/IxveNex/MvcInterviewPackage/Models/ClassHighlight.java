/*
 * Carries one highlight between Content and DBBase; every field is an int that stays 0 until its
 * setter runs.
 */
package com.IxveNex.MvcInterviewPackage.Models;

/**
 * Mutable holder for one highlight: a start..end range of an answer's rendered text and its
 * background colour.
 */
public class ClassHighlight 
{
    private int highlightId;
    private int questionId;
    private int answerId;
    /**
     * Character offsets into the shown answer text. In the tests a stored 10..50 range matches
     * selections 20..30 and 10..50 but not 5..30 or 20..60.
     */
    private int start;
    private int end;
    /**
     * A full ARGB int, such as 0xFFFFEABE, which the tests read back from the database unchanged.
     */
    private int color;

    public ClassHighlight(){
    }

    public int getHighlightId() {
        return highlightId;
    }
    public void setHighlightId(int highlightId) {
        this.highlightId = highlightId;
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
    public int getStart() {
        return start;
    }
    public void setStart(int start) {
        this.start = start;
    }
    public int getEnd() {
        return end;
    }
    public void setEnd(int end) {
        this.end = end;
    }
    public int getColor() {
        return color;
    }
    public void setColor(int color) {
        this.color = color;
    }
}
