package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The test questions of a course. The call answers one bean whose list holds the questions: the
 * title, the choices as a JSON array of QuestionsBean and the answer.
 */
public class ExercisesBean implements Serializable {
    private List<ExercisesBean> list;
    private String questions_title;
    private String questions_choice;
    private String answer;

    public List<ExercisesBean> getList() {
        return list;
    }

    public void setList(List<ExercisesBean> list) {
        this.list = list;
    }

    public String getQuestions_title() {
        return questions_title;
    }

    public void setQuestions_title(String questions_title) {
        this.questions_title = questions_title;
    }

    public String getQuestions_choice() {
        return questions_choice;
    }

    public void setQuestions_choice(String questions_choice) {
        this.questions_choice = questions_choice;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
