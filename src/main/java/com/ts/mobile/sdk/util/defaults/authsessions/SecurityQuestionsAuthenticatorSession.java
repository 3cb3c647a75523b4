package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.SecurityQuestion;
import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.sdk.SecurityQuestionAnswer;
import com.ts.mobile.sdk.SecurityQuestionInputResponse;
import com.ts.mobile.sdk.SecurityQuestionStepDescription;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.sdk.R;

import java.util.ArrayList;

/**
 * Security questions Authenticator session.
 *
 * This class extends AMultilineTextualMultiInputAuthenticationSessionBase, parametrised over
 * SecurityQuestionInputResponse and SecurityQuestionStepDescription, and asks the user to answer
 * the security questions of each input step in a multiline dialog.
 *
 */
public class SecurityQuestionsAuthenticatorSession extends AMultilineTextualMultiInputAuthenticationSessionBase<SecurityQuestionInputResponse, SecurityQuestionStepDescription> {

    private SecurityQuestionStepDescription stepDescription;
    private AlertDialog dialog;
    private PromiseFuture pendingPromise;

    /**
     * Constructor to pass up instance construction.
     *
     */
    public SecurityQuestionsAuthenticatorSession(ViewGroup parentView) {
        super(parentView);
    }

    /**
     * Sets the hint for an issued input.
     *
     */
    @Override
    public String getInputHint(AuthenticatorType authType, int inputIndex) {
        return getView().getResources().getString(R.string.ts_authenticator_security_questions_answer_here);
    }

    /**
     * Returns the tag for the input.
     *
     */
    @Override
    public Object getInputTag(int inputIndex) {
        // inputIndex must be within the current step's question list; stepDescription is only set
        // by setInputStep().
        return stepDescription.getSecurityQuestions().get(inputIndex);
    }

    /**
     * Returns the title for an issued input (describing the form).
     *
     */
    @Override
    public String getInputTitle(AuthenticatorType authType, int inputIndex) {
        SecurityQuestion question = stepDescription.getSecurityQuestions().get(inputIndex);
        // Questions that already have an answer are prefixed so the user knows a new answer
        // replaces the old one.
        return (question.getAnswered() ? "*Answer again:* " : "") + question.getSecurityQuestionText();
    }

    /**
     * Gets the text below the security questions requirements.
     *
     */
    @Override
    public String getSubtitle() {
        // With a single question the requirement summary is left out and an empty subtitle is
        // returned.
        if (stepDescription.getSecurityQuestions().size() > 1) {
            return getView().getResources().getString(R.string.ts_authenticator_security_questions_answer, stepDescription.getMinAnswersNeeded(), stepDescription.getSecurityQuestions().size(), stepDescription.getMinAnswerLength(), stepDescription.getMaxAnswerLength());
        }
        return "";
    }

    /**
     * Returns a new promise for the user's answers.
     *
     */
    @Override
    public PromiseFuture<InputOrControlResponse<SecurityQuestionInputResponse>, Void> promiseInput() {
        // The dialog callbacks complete whichever promise is stored last, so promiseInput() must
        // be called before the user submits.
        pendingPromise = new PromiseFuture<>();
        return pendingPromise;
    }

    /**
     * Method to issue an input to the user for the given step description.
     *
     * A multiline alert dialog is created with a text input line per question to be answered. The user
     * can remove an already answered question, and issue answers directly. If no valid answers are
     * collected, the dialog is shown again.
     *
     */
    @Override
    public void setInputStep(@NonNull Integer inputIndex, @NonNull Integer inputTotal, @NonNull SecurityQuestionStepDescription description) {
        stepDescription = description;
        // setCancelable(false) stops a back press from closing the dialog without completing the
        // promise; leaving goes through submit or cancel.
        dialog = getInputForTextualAuthenticatorBuilder(
                AuthenticatorType.Questions
                , description.getSecurityQuestions().size()
                , new AMultilineTextualAuthenticatorSession.OnMultilineInputTextListener() {
                    @Override
                    public void onSecretSubmitted(String[] secrets) {
                        //provide responses
                        ArrayList<SecurityQuestionAndAnswer> collectedAnswers = buildAnswers(secrets);

                        // buildAnswers() returns an empty list both when nothing was entered and
                        // when too few answers were valid, so either case reopens the same step.
                        if (collectedAnswers.size() > 0) {
                            pendingPromise.complete(InputOrControlResponse.createInputResponse(SecurityQuestionInputResponse.createSecurityQuestionAnswersInputResponse(collectedAnswers)));
                        } else {
                            //retry
                            setInputStep(inputIndex, inputTotal, description);
                        }
                    }

                    @Override
                    public void onCancelSelected() {
                        pendingPromise.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
                    }
                }).setCancelable(false).show();
    }

    /*
     * The following method performs an analysis of the answers provided by the user.
     *
     * Each answer is trimmed and put in lowercase. An answer "remove" to an already answered question
     * adds a removal request. Empty answers are ignored. Other answers are added if their length is
     * within the allowed bounds, otherwise a Toast is displayed for that question.
     *
     * If fewer answers than the minimum needed are collected, a Toast is displayed and an empty list
     * is returned.
     *
     */
    private ArrayList<SecurityQuestionAndAnswer> buildAnswers(String[] answers) {
        ArrayList<SecurityQuestionAndAnswer> resultArray = new ArrayList<>();
        int nbAnswers = 0;

        for (int i = 0; i < answers.length; i++) {
            // Answers are compared and sent trimmed and lowercased, so "  Blue " is sent as "blue"
            // and counted with length 4.
            String answerText = answers[i].trim().toLowerCase();
            int answerLength = answerText.length();
            // secrets are matched to questions by index, so answers must not outnumber the step's
            // questions.
            SecurityQuestion question = stepDescription.getSecurityQuestions().get(i);

            // "remove" counts as a removal only for an answered question; for an unanswered one it
            // is checked as an ordinary answer.
            if (answerText.equals("remove") && question.getAnswered()) {
                resultArray.add(SecurityQuestionAndAnswer.createAnswerRemovalRequest(question));
            } else if (answerLength != 0) {
                if (answerLength >= stepDescription.getMinAnswerLength() && answerLength <= stepDescription.getMaxAnswerLength()) {
                    resultArray.add(SecurityQuestionAndAnswer.createAnswerToQuestion(question, SecurityQuestionAnswer.createWithText(answerText)));
                    // Only real answers count toward the minimum; removal requests do not.
                    nbAnswers++;
                } else {
                    Toast.makeText(getView().getContext(), String.format("Question '%s' is too short/long", question.getSecurityQuestionText()), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // When the minimum is not met, valid answers and removal requests gathered so far are
        // dropped too.
        if (!(nbAnswers >= stepDescription.getMinAnswersNeeded())) {
            Toast.makeText(getView().getContext(), String.format("Not enough answers provided"), Toast.LENGTH_SHORT).show();
            return new ArrayList<>();
        }

        return resultArray;
    }
}
