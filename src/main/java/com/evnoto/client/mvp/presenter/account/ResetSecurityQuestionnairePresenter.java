/*
 * Adds no presenter logic of its own to the base presenter; the class holds two nested data types.
 * SymbolEntity is a serializable record of a symbol, a coin id, a type code and a checked flag,
 * and QuestionItem pairs a question with an answer.
 */
package com.evnoto.client.mvp.presenter.account;

import com.evnoto.client.mvp.presenter.BasePresenter;

import java.io.Serializable;

public class ResetSecurityQuestionnairePresenter extends BasePresenter<com.jess.arms.mvp.IModel, com.jess.arms.mvp.IView> {

    /**
     * Implements Serializable, so it can be passed in serialized form, such as inside a Bundle.
     */
    public static final class SymbolEntity implements Serializable {

        public static final int TYPE_NO_ASSETS = 0;
        public static final int TYPE_SYMBOL = 1;

        private String symbol;
        private String coinId;
        private int SymbolType;//symbol type, TYPE_NO_ASSETS or TYPE_SYMBOL
        private boolean isChecked;

        /**
         * Creates an unchecked entry of type TYPE_SYMBOL.
         */
        public SymbolEntity(String symbol, String coinId){
            this(symbol,coinId,false);
        }

        /**
         * Always sets TYPE_SYMBOL; use the four-argument constructor for TYPE_NO_ASSETS.
         */
        public SymbolEntity(String symbol, String coinId, boolean isChecked) {
            this.SymbolType = TYPE_SYMBOL;
            this.symbol = symbol;
            this.isChecked = isChecked;
            this.coinId = coinId;
        }

        /**
         * Takes the type as given; no check limits it to TYPE_NO_ASSETS or TYPE_SYMBOL.
         */
        public SymbolEntity(int SymbolType,String symbol, String coinId,boolean isChecked){
            this.SymbolType = SymbolType;
            this.symbol = symbol;
            this.isChecked = isChecked;
            this.coinId = coinId;
        }

        public String getCoinId() {
            return coinId;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getSymbolType() {
            return SymbolType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCoinId(String coinId) {
            this.coinId = coinId;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        /**
         * Accepts any int; callers keep the value to the two type constants.
         */
        public void setSymbolType(int symbolType){
            this.SymbolType = symbolType;
        }
    }

    /**
     * Question text is read through a getter and the answer written through a setter, but both
     * fields are also public.
     */
    public static final class QuestionItem {
        public String question;
        public String answer;

        public String getQuestion() {
            return question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
