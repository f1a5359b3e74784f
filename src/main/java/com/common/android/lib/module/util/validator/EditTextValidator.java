package com.common.android.lib.module.util.validator;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Checks EditText fields in the order their items were added. The first field that fails shows
 * its error message and stops the check.
 */
public class EditTextValidator {

    private final List<ValidationItem> items = new ArrayList<>();

    @Inject
    public EditTextValidator() {
    }

    public void addValidationItem(EditText editText, OnValidationListener listener, String errorMessage) {
        items.add(new ValidationItem(editText, listener, errorMessage));
    }

    public boolean isValid() {
        for (ValidationItem item : items) {
            if (!item.validate()) {
                return false;
            }
        }
        return true;
    }

    public interface OnValidationListener {
        boolean isValid(String currentText);
    }

    private static class ValidationItem {
        private final EditText editText;
        private final OnValidationListener listener;
        private final String errorMessage;

        ValidationItem(EditText editText, OnValidationListener listener, String errorMessage) {
            this.editText = editText;
            this.listener = listener;
            this.errorMessage = errorMessage;
        }

        boolean validate() {
            // An error left from an earlier check is cleared when the field now passes.
            editText.setError(null);
            if (!listener.isValid(editText.getText().toString())) {
                editText.setError(errorMessage);
                return false;
            }
            return true;
        }
    }
}
