/*
 * Handles the single action button of the 5x5 system screen, whose label decides what a click
 * does. On "Calcular" it checks every field with Campos.esNumero, copies the typed values into the
 * fragment's echo views and into its p and digualdad arrays, then solves by the fragment's tipo.
 * Gauss Jordan first lets Pivotes.ordenarFilas reorder the equations and then fills ten step
 * panels, while Cramer computes six determinants by cofactor expansion. mostrar then reveals the
 * matching container. On "Limpiar" it empties the fields and hides the results, and all the state
 * it reads and writes lives in the Sistema5x5 fragment.
 */
package com.galtara.matricesymetodos;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Click listener of the Sistema5x5 button. It works on the fragment's own fields and does for a
 * 5x5 system what Sistema4x4's listener does for 4x4: the button label is the state, "Calcular"
 * solves by the fragment's tipo (Gauss Jordan or Cramer) and "Limpiar" clears the form.
 */
public class CalcularClickListener implements View.OnClickListener {

    /**
     * Ids of the ten Gauss Jordan panels: the 25 coefficients row by row, then the 5 constants.
     */
    private static final int[][] PANELES = {
            {R.id.g1p1, R.id.g1p2, R.id.g1p3, R.id.g1p4, R.id.g1p5,
             R.id.g1p6, R.id.g1p7, R.id.g1p8, R.id.g1p9, R.id.g1p10,
             R.id.g1p11, R.id.g1p12, R.id.g1p13, R.id.g1p14, R.id.g1p15,
             R.id.g1p16, R.id.g1p17, R.id.g1p18, R.id.g1p19, R.id.g1p20,
             R.id.g1p21, R.id.g1p22, R.id.g1p23, R.id.g1p24, R.id.g1p25,
             R.id.g1i1, R.id.g1i2, R.id.g1i3, R.id.g1i4, R.id.g1i5},
            {R.id.m2p1, R.id.m2p2, R.id.m2p3, R.id.m2p4, R.id.m2p5,
             R.id.m2p6, R.id.m2p7, R.id.m2p8, R.id.m2p9, R.id.m2p10,
             R.id.m2p11, R.id.m2p12, R.id.m2p13, R.id.m2p14, R.id.m2p15,
             R.id.m2p16, R.id.m2p17, R.id.m2p18, R.id.m2p19, R.id.m2p20,
             R.id.m2p21, R.id.m2p22, R.id.m2p23, R.id.m2p24, R.id.m2p25,
             R.id.m2i1, R.id.m2i2, R.id.m2i3, R.id.m2i4, R.id.m2i5},
            {R.id.m3p1, R.id.m3p2, R.id.m3p3, R.id.m3p4, R.id.m3p5,
             R.id.m3p6, R.id.m3p7, R.id.m3p8, R.id.m3p9, R.id.m3p10,
             R.id.m3p11, R.id.m3p12, R.id.m3p13, R.id.m3p14, R.id.m3p15,
             R.id.m3p16, R.id.m3p17, R.id.m3p18, R.id.m3p19, R.id.m3p20,
             R.id.m3p21, R.id.m3p22, R.id.m3p23, R.id.m3p24, R.id.m3p25,
             R.id.m3i1, R.id.m3i2, R.id.m3i3, R.id.m3i4, R.id.m3i5},
            {R.id.m4p1, R.id.m4p2, R.id.m4p3, R.id.m4p4, R.id.m4p5,
             R.id.m4p6, R.id.m4p7, R.id.m4p8, R.id.m4p9, R.id.m4p10,
             R.id.m4p11, R.id.m4p12, R.id.m4p13, R.id.m4p14, R.id.m4p15,
             R.id.m4p16, R.id.m4p17, R.id.m4p18, R.id.m4p19, R.id.m4p20,
             R.id.m4p21, R.id.m4p22, R.id.m4p23, R.id.m4p24, R.id.m4p25,
             R.id.m4i1, R.id.m4i2, R.id.m4i3, R.id.m4i4, R.id.m4i5},
            {R.id.m5p1, R.id.m5p2, R.id.m5p3, R.id.m5p4, R.id.m5p5,
             R.id.m5p6, R.id.m5p7, R.id.m5p8, R.id.m5p9, R.id.m5p10,
             R.id.m5p11, R.id.m5p12, R.id.m5p13, R.id.m5p14, R.id.m5p15,
             R.id.m5p16, R.id.m5p17, R.id.m5p18, R.id.m5p19, R.id.m5p20,
             R.id.m5p21, R.id.m5p22, R.id.m5p23, R.id.m5p24, R.id.m5p25,
             R.id.m5i1, R.id.m5i2, R.id.m5i3, R.id.m5i4, R.id.m5i5},
            {R.id.m6p1, R.id.m6p2, R.id.m6p3, R.id.m6p4, R.id.m6p5,
             R.id.m6p6, R.id.m6p7, R.id.m6p8, R.id.m6p9, R.id.m6p10,
             R.id.m6p11, R.id.m6p12, R.id.m6p13, R.id.m6p14, R.id.m6p15,
             R.id.m6p16, R.id.m6p17, R.id.m6p18, R.id.m6p19, R.id.m6p20,
             R.id.m6p21, R.id.m6p22, R.id.m6p23, R.id.m6p24, R.id.m6p25,
             R.id.m6i1, R.id.m6i2, R.id.m6i3, R.id.m6i4, R.id.m6i5},
            {R.id.m7p1, R.id.m7p2, R.id.m7p3, R.id.m7p4, R.id.m7p5,
             R.id.m7p6, R.id.m7p7, R.id.m7p8, R.id.m7p9, R.id.m7p10,
             R.id.m7p11, R.id.m7p12, R.id.m7p13, R.id.m7p14, R.id.m7p15,
             R.id.m7p16, R.id.m7p17, R.id.m7p18, R.id.m7p19, R.id.m7p20,
             R.id.m7p21, R.id.m7p22, R.id.m7p23, R.id.m7p24, R.id.m7p25,
             R.id.m7i1, R.id.m7i2, R.id.m7i3, R.id.m7i4, R.id.m7i5},
            {R.id.m8p1, R.id.m8p2, R.id.m8p3, R.id.m8p4, R.id.m8p5,
             R.id.m8p6, R.id.m8p7, R.id.m8p8, R.id.m8p9, R.id.m8p10,
             R.id.m8p11, R.id.m8p12, R.id.m8p13, R.id.m8p14, R.id.m8p15,
             R.id.m8p16, R.id.m8p17, R.id.m8p18, R.id.m8p19, R.id.m8p20,
             R.id.m8p21, R.id.m8p22, R.id.m8p23, R.id.m8p24, R.id.m8p25,
             R.id.m8i1, R.id.m8i2, R.id.m8i3, R.id.m8i4, R.id.m8i5},
            {R.id.m9p1, R.id.m9p2, R.id.m9p3, R.id.m9p4, R.id.m9p5,
             R.id.m9p6, R.id.m9p7, R.id.m9p8, R.id.m9p9, R.id.m9p10,
             R.id.m9p11, R.id.m9p12, R.id.m9p13, R.id.m9p14, R.id.m9p15,
             R.id.m9p16, R.id.m9p17, R.id.m9p18, R.id.m9p19, R.id.m9p20,
             R.id.m9p21, R.id.m9p22, R.id.m9p23, R.id.m9p24, R.id.m9p25,
             R.id.m9i1, R.id.m9i2, R.id.m9i3, R.id.m9i4, R.id.m9i5},
            {R.id.m10p1, R.id.m10p2, R.id.m10p3, R.id.m10p4, R.id.m10p5,
             R.id.m10p6, R.id.m10p7, R.id.m10p8, R.id.m10p9, R.id.m10p10,
             R.id.m10p11, R.id.m10p12, R.id.m10p13, R.id.m10p14, R.id.m10p15,
             R.id.m10p16, R.id.m10p17, R.id.m10p18, R.id.m10p19, R.id.m10p20,
             R.id.m10p21, R.id.m10p22, R.id.m10p23, R.id.m10p24, R.id.m10p25,
             R.id.m10i1, R.id.m10i2, R.id.m10i3, R.id.m10i4, R.id.m10i5}
    };

    /**
     * The fragment that owns every view and array used here; the listener keeps no state of its
     * own, so each click works from what the fragment holds at that moment.
     */
    private final Sistema5x5 sistema;

    public CalcularClickListener(Sistema5x5 sistema) {
        this.sistema = sistema;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed through the clicked view's window token on every click, whichever
        // label the button shows.
        InputMethodManager imm = (InputMethodManager) sistema.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // The trimmed label is the only state: "Calcular" solves, "Limpiar" clears, and any other
        // text falls through so the click only closes the keyboard.
        switch (sistema.calcular.getText().toString().trim()) {
            case "Calcular":
                calcular();
                break;
            case "Limpiar":
                // Each field's watcher puts the label back to Calcular.
                for (EditText campo : sistema.txt) {
                    campo.setText(null);
                }
                for (EditText campo : sistema.igualdad) {
                    campo.setText(null);
                }
                // All three method containers are hidden so that the next solve shows only the one
                // mostrar picks.
                for (RelativeLayout contenedor : sistema.contenedormetodo) {
                    contenedor.setVisibility(View.GONE);
                }
                sistema.contenedorresultado.setVisibility(View.GONE);
                break;
        }
    }

    private void calcular() {
        // Every coefficient and constant is checked before any view changes, so a missing or
        // unparseable value shows the falta_dato toast and leaves the label at Calcular and the
        // earlier results as they were.
        for (EditText campo : sistema.txt) {
            if (!Campos.esNumero(campo)) {
                faltaDato();
                return;
            }
        }
        for (EditText campo : sistema.igualdad) {
            if (!Campos.esNumero(campo)) {
                faltaDato();
                return;
            }
        }
        // The label turns to Limpiar only after all fields have passed, so the next click clears
        // the form.
        sistema.calcular.setText(sistema.getString(R.string.limpiar));
        // filad[0] is the plain matrix (filads) and filad[k] is the copy for unknown k, so index k
        // in the constants loop below names the replaced column.
        TextView[][] filad = {sistema.filads, sistema.filad1, sistema.filad2, sistema.filad3,
                sistema.filad4, sistema.filad5};
        for (int i = 0; i < 25; i++) {
            sistema.matriz[i].setText(sistema.txt[i].getText());
            for (TextView[] grilla : filad) {
                grilla[i].setText(sistema.txt[i].getText());
            }
            // p is parsed from the echo just written, which holds the same text as txt[i], so the
            // check above guarantees this parse succeeds.
            sistema.p[i] = Double.parseDouble(sistema.matriz[i].getText().toString().trim());
        }
        for (int i = 0; i < 5; i++) {
            sistema.matrizi[i].setText(sistema.igualdad[i].getText());
            sistema.digualdad[i] = Double.parseDouble(sistema.igualdad[i].getText().toString().trim());
            // filadk shows the matrix with column k replaced by the constants.
            for (int k = 1; k <= 5; k++) {
                // Equation i's constant goes to column k - 1 of row i: for x2 (k = 2) and the
                // third equation (i = 2) that is index 5 * 2 + 1 = 11.
                filad[k][5 * i + k - 1].setText(sistema.igualdad[i].getText());
            }
        }
        switch (sistema.tipo) {
            case "Gauss Jordan":
                // Only Gauss Jordan reorders: Pivotes rewrites p, digualdad and both echo rows in
                // place before aumentada reads them, while Cramer works on the equations in typed
                // order.
                Pivotes.ordenarFilas(sistema.p, sistema.digualdad, sistema.matriz, sistema.matrizi);
                gaussJordan();
                // 0 and 1 index contenedormetodo for Gauss Jordan and Cramer; Eliminación
                // Gaussiana only toasts its name and shows no container.
                mostrar(0);
                break;
            case "Cramer":
                cramer();
                mostrar(1);
                break;
            case "Eliminación Gaussiana":
                Toast.makeText(sistema.getContext(), sistema.tipo, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void faltaDato() {
        Toast.makeText(sistema.getContext(), sistema.getString(R.string.falta_dato), Toast.LENGTH_SHORT).show();
    }

    /** The augmented matrix as typed: row r holds 5 coefficients and then its constant. */
    private double[][] aumentada() {
        double[][] a = new double[5][6];
        for (int r = 0; r < 5; r++) {
            for (int c = 0; c < 5; c++) {
                // Row-major copy: a[r][c] is p[5 * r + c], so a[1][0] is p[5] and the constants
                // sit in column 5.
                a[r][c] = sistema.p[5 * r + c];
            }
            a[r][5] = sistema.digualdad[r];
        }
        return a;
    }

    /**
     * Reduces the augmented matrix column by column in the order Pivotes gave its rows: panel 2k-1
     * shows it after row k is divided by its pivot, panel 2k after column k is cleared in the
     * other rows.
     */
    private void gaussJordan() {
        TextView[][] igualdades = {sistema.m1igualdad, sistema.m2igualdad, sistema.m3igualdad,
                sistema.m4igualdad, sistema.m5igualdad, sistema.m6igualdad, sistema.m7igualdad,
                sistema.m8igualdad, sistema.m9igualdad, sistema.m10igualdad};
        // No rows are swapped here, so each division below needs the nonzero diagonal entry that
        // ordenarFilas sets up for a system with one solution.
        double[][] a = aumentada();
        for (int c = 0; c < 5; c++) {
            // The pivot is divided last, so the rest of the row is divided by its old value.
            for (int j = c + 1; j < 6; j++) {
                a[c][j] = a[c][j] / a[c][c];
            }
            // A nonzero pivot divided by itself gives exactly 1.0, and the clearing step below
            // multiplies by that value.
            a[c][c] = a[c][c] / a[c][c];
            // Panel indices are 0-based: for c = 0 the divided matrix goes to PANELES[0], the g1
            // ids, and the cleared one goes to PANELES[1], the m2 ids.
            panel(2 * c, igualdades[2 * c], a);
            // The multiplier a[r][c] is cleared last, so the rest of the row uses its old value.
            for (int r = 0; r < 5; r++) {
                if (r != c) {
                    for (int j = c + 1; j < 6; j++) {
                        a[r][j] = a[r][j] - a[r][c] * a[c][j];
                    }
                    // With a[c][c] equal to 1, this leaves a[r][c] at 0, so column c is cleared in
                    // every other row.
                    a[r][c] = a[r][c] - a[r][c] * a[c][c];
                }
            }
            panel(2 * c + 1, igualdades[2 * c + 1], a);
        }
        // After the fifth column the left block is the identity, so column 5 of row r holds
        // unknown r + 1; reordering moved equations, not columns, so resx keeps the unknowns'
        // order.
        TextView[] resx = {sistema.resx1, sistema.resx2, sistema.resx3, sistema.resx4, sistema.resx5};
        for (int r = 0; r < 5; r++) {
            resx[r].setText(formato(a[r][5]));
        }
    }

    /**
     * n picks the panel in PANELES; ids 0 to 24 take the coefficients row by row and ids 25 to 29
     * take the constants.
     */
    private void panel(int n, TextView[] igualdad, double[][] a) {
        for (int r = 0; r < 5; r++) {
            for (int c = 0; c < 5; c++) {
                ((TextView) sistema.rootView.findViewById(PANELES[n][5 * r + c])).setText(formato(a[r][c]));
            }
            // The looked-up constant view is also stored in the array passed in, so after a solve
            // the fragment's m1igualdad to m10igualdad arrays hold the panel views.
            igualdad[r] = (TextView) sistema.rootView.findViewById(PANELES[n][25 + r]);
            igualdad[r].setText(formato(a[r][5]));
        }
    }

    private void cramer() {
        TextView[] dres = {sistema.d1res, sistema.d2res, sistema.d3res, sistema.d4res, sistema.d5res};
        TextView[] resdx = {sistema.resdx1, sistema.resdx2, sistema.resdx3, sistema.resdx4, sistema.resdx5};
        TextView[] resdsx = {sistema.resdsx1, sistema.resdsx2, sistema.resdsx3, sistema.resdsx4, sistema.resdsx5};
        TextView[] resx = {sistema.resx1, sistema.resx2, sistema.resx3, sistema.resx4, sistema.resx5};
        double[][] a = aumentada();
        // aumentada reads p in typed order here, because only the Gauss Jordan path reorders;
        // determinante leaves the constants column out.
        double deltas = determinante(a);
        String sdeltas = formato(deltas);
        // deltas is shown once with a " = " prefix and is then repeated as the divisor under every
        // unknown.
        sistema.dsres.setText(" = " + sdeltas);
        for (int k = 0; k < 5; k++) {
            // A fresh copy is taken per unknown, because replacing column k in b would otherwise
            // carry over into the next unknown's matrix.
            double[][] b = aumentada();
            for (int r = 0; r < 5; r++) {
                b[r][k] = a[r][5];
            }
            double delta = determinante(b);
            dres[k].setText(" = " + formato(delta));
            resdx[k].setText(formato(delta));
            resdsx[k].setText(sdeltas);
            // Cramer's rule gives x(k+1) = delta / deltas, so 15 over 25 prints as 0.60 and 54
            // over 18 prints as 3.
            resx[k].setText(" =  " + formato(delta / deltas));
        }
    }

    /**
     * Determinant of the square block of m (its constants column left out) by cofactor expansion
     * down the first column, as the determinant screens work it out.
     */
    private static double determinante(double[][] m) {
        // Only the first n columns of each row are read, where n is the row count, so for the 5 by
        // 6 augmented matrix the constants in column 5 never enter.
        int n = m.length;
        if (n == 1) {
            return m[0][0];
        }
        double suma = 0;
        for (int r = 0; r < n; r++) {
            // menor drops row r and column 0; its rows have n - 1 entries, matching its own row
            // count for the recursive call.
            double[][] menor = new double[n - 1][];
            for (int i = 0, f = 0; i < n; i++) {
                if (i != r) {
                    menor[f++] = Arrays.copyOfRange(m[i], 1, n);
                }
            }
            double termino = m[r][0] * determinante(menor);
            // Signs alternate starting with + on row 0; for [[3, 1], [2, 4]] this gives 3 *
            // det([4]) - 2 * det([1]) = 12 - 2 = 10.
            suma = r % 2 == 0 ? suma + termino : suma - termino;
        }
        return suma;
    }

    /** Shows the input echo and the container of the method at index, and hides the other two. */
    private void mostrar(int metodo) {
        // The input echo and the results container are shown on every solve, whichever method
        // runs.
        sistema.contenedormatriz.setVisibility(View.VISIBLE);
        sistema.contenedorresultado.setVisibility(View.VISIBLE);
        for (int i = 0; i < 3; i++) {
            sistema.contenedormetodo[i].setVisibility(i == metodo ? View.VISIBLE : View.GONE);
        }
    }

    /** A whole value prints without decimals, any other with two. */
    private static String formato(double valor) {
        // Whole values go through BigDecimal so that large ones print in full: 1e10 gives
        // 10000000000 rather than 1.0E10, while 0.6 gives 0.60 and 6.25 gives 6.25.
        return valor % 1 == 0 ? new BigDecimal(valor).toPlainString() : String.format("%.2f", valor);
    }
}
