/*
 * Pairs a question with its answer and an open flag, which defaults to false and can only be
 * changed through setOpen.
 */
package com.px.hfhrserplat.bean.response;

public class HelpQuestionBean {

    private String answer;
    private String question;
    private boolean open;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isOpen() {
        return open;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
