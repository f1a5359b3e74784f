/*
 * Collects rules that pair an EditText with a string check and an error message, then validates
 * them in insertion order. validate stops at the first rule that fails, and that rule shows its
 * message on its field. Rules after it are not checked, and any errors they still show are not
 * cleared.
 */
package com.ixtedex.shudder.common.module.util.validator;

import android.content.res.Resources;
import android.widget.EditText;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;

import java.util.ArrayList;
import java.util.List;

public class Validator {

    private final List<Rule> rules = new ArrayList<>();

    public Resources resources;

    public Validator() {
        this.resources = BaseAmcApplication.getInstance().getResources();
    }

    public void addRule(EditText editText, StringCheck check, String errorMessage) {

        rules.add(new Rule(editText, check, errorMessage));

    }

    public void clear() {
        rules.clear();
    }

    public boolean validate() {

        boolean valid = true;

        // An empty rule list validates as true.
        for (Rule rule : rules) {

            if (!rule.validate()) {

                valid = false;
                break;
            }

        }

        return valid;
    }

    private static class Rule {

        private final EditText editText;
        private final String message;
        private final StringCheck check;

        public Rule(EditText editText, StringCheck check, String message) {
            this.editText = editText;
            this.message = message;
            this.check = check;
        }

        public boolean validate() {

            // Clearing first removes an error left by an earlier failed run once the field passes.
            editText.setError(null);

            if (!check.check(editText.getText().toString())) {

                editText.setError(message);

                return false;
            }

            return true;
        }
    }

    public interface StringCheck {
        boolean check(String toCheck);
    }

}
