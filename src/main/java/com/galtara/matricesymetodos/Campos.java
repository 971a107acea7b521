/*
 * Validation shared by the calculation screens: esNumero tries Double.parseDouble on the trimmed
 * text and turns a NumberFormatException into false, so a caller can check every field before
 * parsing any of them.
 */
package com.galtara.matricesymetodos;

import android.widget.TextView;

/**
 * The check that every calculation screen makes of its input fields before it reads them.
 */
final class Campos {

    private Campos() {
    }

    /**
     * Whether the field holds a number that Double.parseDouble reads. An empty field, a lone sign
     * or a lone decimal point, which the numeric keyboard still lets the user type, does not.
     */
    static boolean esNumero(TextView campo) {
        try {
            Double.parseDouble(campo.getText().toString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
