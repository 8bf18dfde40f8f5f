/*
 * Plain holder for one question-and-answer entry keyed by an integer id, with public fields and
 * matching getters and setters.
 */
package com.evnoto.client.mvp.model.entity.otc;

public class OperatingInstructionEntity {
    public int id;
    public String problem;
    public String answerDesc;

    /**
     * This is the only constructor, so every instance starts with all three values supplied; the
     * fields stay public and can still be changed directly.
     */
    public OperatingInstructionEntity(int id, String problem, String answerDesc) {
        this.problem = problem;
        this.answerDesc = answerDesc;
        this.id = id;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }

    public int getId() {
        return id;
    }

    public String getProblem() {
        return problem;
    }

    public void setAnswerDesc(String answerDesc) {
        this.answerDesc = answerDesc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
}
