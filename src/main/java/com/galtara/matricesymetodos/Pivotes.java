/*
 * Reorders the equations of an n x n system before a Gauss Jordan screen solves it. ordenarFilas
 * copies the coefficients into a working matrix, runs forward elimination on that copy to find
 * each column's pivot row, and records the moves in orden. Only after every column has found a
 * pivot does it rewrite p, igualdad and the echo views in that order. The caller's arrays are
 * changed in place, and for a singular matrix they are left untouched.
 */
package com.galtara.matricesymetodos;

import android.widget.TextView;

/**
 * The row order of the Gauss Jordan screens, which divide each row by its pivot in turn and swap
 * no rows as they go.
 */
final class Pivotes {

    private Pivotes() {
    }

    /**
     * Puts the equations of an n x n system in an order whose Gauss Jordan pivots are all nonzero,
     * so that a system with one solution is solved even when a pivot of the typed order is 0.
     * Column by column, a zero pivot swaps places with the first row below it whose entry in that
     * column is not 0; rows whose pivots are not 0 keep the typed order. The coefficients p (row by
     * row), the constants and their echo views all take the new order. A singular matrix, where a
     * column has no such row, stays as typed.
     */
    static void ordenarFilas(Double[] p, Double[] igualdad, TextView[] matriz, TextView[] matrizi) {
        // n comes from the constants, so p must hold n * n coefficients, and matriz and matrizi
        // must hold n * n and n views.
        int n = igualdad.length;
        double[][] a = new double[n][n];
        int[] orden = new int[n];
        for (int r = 0; r < n; r++) {
            orden[r] = r;
            for (int c = 0; c < n; c++) {
                a[r][c] = p[n * r + c];
            }
        }
        // For the rows 0 1 0 0, 1 0 0 0, 0 0 0 1 and 1 1 1 1, column 0 swaps the first two rows
        // and column 2 swaps the last two, giving orden 1, 0, 3, 2.
        for (int c = 0; c < n; c++) {
            int r = c;
            while (r < n && a[r][c] == 0) {
                r++;
            }
            if (r == n) {
                // Returning before the rewrite below keeps the caller's arrays exactly as typed.
                return;
            }
            // Rows and orden swap together, so orden[c] always names the typed row now at place c;
            // when r equals c the swap changes nothing.
            double[] fila = a[r];
            a[r] = a[c];
            a[c] = fila;
            int indice = orden[r];
            orden[r] = orden[c];
            orden[c] = indice;
            // The screens' own steps: the pivot row is divided by its pivot, then each row below
            // loses its entry in column c times the pivot row.
            for (int j = c + 1; j < n; j++) {
                a[c][j] = a[c][j] / a[c][c];
            }
            for (int k = c + 1; k < n; k++) {
                for (int j = c + 1; j < n; j++) {
                    a[k][j] = a[k][j] - a[k][c] * a[c][j];
                }
            }
        }
        // These are snapshots, because p, igualdad and the echo texts are overwritten in place
        // while row r reads typed row orden[r] from them.
        Double[] coeficientes = p.clone();
        Double[] constantes = igualdad.clone();
        String[] textos = new String[n * n];
        String[] textosi = new String[n];
        for (int i = 0; i < n * n; i++) {
            textos[i] = matriz[i].getText().toString();
        }
        for (int i = 0; i < n; i++) {
            textosi[i] = matrizi[i].getText().toString();
        }
        for (int r = 0; r < n; r++) {
            igualdad[r] = constantes[orden[r]];
            matrizi[r].setText(textosi[orden[r]]);
            for (int c = 0; c < n; c++) {
                p[n * r + c] = coeficientes[n * orden[r] + c];
                matriz[n * r + c].setText(textos[n * orden[r] + c]);
            }
        }
    }
}
