/*
 * Computes the determinant of a 4x4 matrix typed into 16 edit fields and shows each step of a
 * cofactor expansion along the first column. onCreateView inflates the layout, binds every view to
 * a field, attaches one text watcher per input cell and one click listener to the button. The
 * button's label is the only mode state: after a successful calculation it reads as the clear
 * label, and any edit to a cell puts it back to the calculate label. A click hides the keyboard
 * and then either fills the result panel from the parsed cells or empties every cell and hides
 * that panel, depending on that label.
 */
package com.galtara.matricesymetodos;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

/**
 * The whole screen lives in onCreateView and its anonymous listeners; all the fields below are
 * bound there, so none of them may be used before the view is created.
 */
public class Sistema4x4Determinante extends Fragment {

    /**
     * Inflated layout that every findViewById lookup below searches and that onCreateView returns.
     */
    View rootView;
    /**
     * The single action button; its visible text decides what a click does, so changing its label
     * elsewhere changes its behaviour.
     */
    Button calcular;
    /**
     * Forty views in four groups of ten: each group holds one first-column coefficient (with its
     * sign for groups two to four) followed by the nine entries of the 3x3 minor left after
     * deleting that coefficient's row and column 1.
     */
    TextView fila2_1, fila2_2, fila2_3, fila2_4, fila2_5, fila2_6, fila2_7, fila2_8, fila2_9, fila2_10,
            fila2_11, fila2_12, fila2_13, fila2_14, fila2_15, fila2_16, fila2_17, fila2_18, fila2_19, fila2_20,
            fila2_21, fila2_22, fila2_23, fila2_24, fila2_25, fila2_26, fila2_27, fila2_28, fila2_29, fila2_30,
            fila2_31, fila2_32, fila2_33, fila2_34, fila2_35, fila2_36, fila2_37, fila2_38, fila2_39, fila2_40;

    /**
     * Read-only copy of the 16 entered values, laid out in the same row-major order as the input
     * cells.
     */
    TextView tvp1, tvp2, tvp3, tvp4, tvp5, tvp6, tvp7, tvp8, tvp9, tvp10, tvp11, tvp12, tvp13, tvp14, tvp15, tvp16;

    /**
     * f1_1 to f1_4 show each coefficient times its minor, f2 shows those four products joined with
     * the alternating signs, and f3 shows the final determinant.
     */
    TextView f1_1, f1_2, f1_3, f1_4, f2, f3;

    /**
     * Input cells in row-major order: txt4_1 to txt4_4 are row 1, txt4_5 to txt4_8 row 2, txt4_9
     * to txt4_12 row 3, txt4_13 to txt4_16 row 4, so txt4_1, txt4_5, txt4_9 and txt4_13 form the
     * expansion column.
     */
    EditText txt4_1, txt4_2, txt4_3, txt4_4, txt4_5, txt4_6, txt4_7, txt4_8, txt4_9, txt4_10,
            txt4_11, txt4_12, txt4_13, txt4_14, txt4_15, txt4_16;

    TextView resultado;

    /**
     * Formatted text of the minors (smatriz), the first-column coefficients (sp), the four
     * products (sR) and the result (sres); each is rewritten on every calculation and only read
     * inside the click handler.
     */
    String smatriz1, smatriz2, smatriz3, smatriz4, sp1, sp5, sp9, sp13, sR1, sR2, sR3, sR4, sres;
    /**
     * Panel holding all result views; it is shown on a valid calculation and set to GONE on clear,
     * so stale steps never appear after clearing.
     */
    LinearLayout contenedorresultado;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.sistema4x4determinante, container, false);

        contenedorresultado = rootView.findViewById(R.id.contenedorresultado);

        // Binding order matches the row-major numbering, so txt4_k holds the entry parsed later as
        // pk.
        txt4_1 = rootView.findViewById(R.id.txt4_1);
        txt4_2 = rootView.findViewById(R.id.txt4_2);
        txt4_3 = rootView.findViewById(R.id.txt4_3);
        txt4_4 = rootView.findViewById(R.id.txt4_4);
        txt4_5 = rootView.findViewById(R.id.txt4_5);
        txt4_6 = rootView.findViewById(R.id.txt4_6);
        txt4_7 = rootView.findViewById(R.id.txt4_7);
        txt4_8 = rootView.findViewById(R.id.txt4_8);
        txt4_9 = rootView.findViewById(R.id.txt4_9);
        txt4_10 = rootView.findViewById(R.id.txt4_10);
        txt4_11 = rootView.findViewById(R.id.txt4_11);
        txt4_12 = rootView.findViewById(R.id.txt4_12);
        txt4_13 = rootView.findViewById(R.id.txt4_13);
        txt4_14 = rootView.findViewById(R.id.txt4_14);
        txt4_15 = rootView.findViewById(R.id.txt4_15);
        txt4_16 = rootView.findViewById(R.id.txt4_16);

        // The tvp views only mirror the inputs; they take no part in the arithmetic.
        tvp1 = rootView.findViewById(R.id.tvp1);
        tvp2 = rootView.findViewById(R.id.tvp2);
        tvp3 = rootView.findViewById(R.id.tvp3);
        tvp4 = rootView.findViewById(R.id.tvp4);
        tvp5 = rootView.findViewById(R.id.tvp5);
        tvp6 = rootView.findViewById(R.id.tvp6);
        tvp7 = rootView.findViewById(R.id.tvp7);
        tvp8 = rootView.findViewById(R.id.tvp8);
        tvp9 = rootView.findViewById(R.id.tvp9);
        tvp10 = rootView.findViewById(R.id.tvp10);
        tvp11 = rootView.findViewById(R.id.tvp11);
        tvp12 = rootView.findViewById(R.id.tvp12);
        tvp13 = rootView.findViewById(R.id.tvp13);
        tvp14 = rootView.findViewById(R.id.tvp14);
        tvp15 = rootView.findViewById(R.id.tvp15);
        tvp16 = rootView.findViewById(R.id.tvp16);


        // fila2_1 to fila2_10 are the first group, fila2_11 to fila2_20 the second, fila2_21 to
        // fila2_30 the third and fila2_31 to fila2_40 the fourth, matching the four terms of the
        // expansion.
        fila2_1 = rootView.findViewById(R.id.fila2_1);
        fila2_2 = rootView.findViewById(R.id.fila2_2);
        fila2_3 = rootView.findViewById(R.id.fila2_3);
        fila2_4 = rootView.findViewById(R.id.fila2_4);
        fila2_5 = rootView.findViewById(R.id.fila2_5);
        fila2_6 = rootView.findViewById(R.id.fila2_6);
        fila2_7 = rootView.findViewById(R.id.fila2_7);
        fila2_8 = rootView.findViewById(R.id.fila2_8);
        fila2_9 = rootView.findViewById(R.id.fila2_9);
        fila2_10 = rootView.findViewById(R.id.fila2_10);
        fila2_11 = rootView.findViewById(R.id.fila2_11);
        fila2_12 = rootView.findViewById(R.id.fila2_12);
        fila2_13 = rootView.findViewById(R.id.fila2_13);
        fila2_14 = rootView.findViewById(R.id.fila2_14);
        fila2_15 = rootView.findViewById(R.id.fila2_15);
        fila2_16 = rootView.findViewById(R.id.fila2_16);
        fila2_17 = rootView.findViewById(R.id.fila2_17);
        fila2_18 = rootView.findViewById(R.id.fila2_18);
        fila2_19 = rootView.findViewById(R.id.fila2_19);
        fila2_20 = rootView.findViewById(R.id.fila2_20);
        fila2_21 = rootView.findViewById(R.id.fila2_21);
        fila2_22 = rootView.findViewById(R.id.fila2_22);
        fila2_23 = rootView.findViewById(R.id.fila2_23);
        fila2_24 = rootView.findViewById(R.id.fila2_24);
        fila2_25 = rootView.findViewById(R.id.fila2_25);
        fila2_26 = rootView.findViewById(R.id.fila2_26);
        fila2_27 = rootView.findViewById(R.id.fila2_27);
        fila2_28 = rootView.findViewById(R.id.fila2_28);
        fila2_29 = rootView.findViewById(R.id.fila2_29);
        fila2_30 = rootView.findViewById(R.id.fila2_30);
        fila2_31 = rootView.findViewById(R.id.fila2_31);
        fila2_32 = rootView.findViewById(R.id.fila2_32);
        fila2_33 = rootView.findViewById(R.id.fila2_33);
        fila2_34 = rootView.findViewById(R.id.fila2_34);
        fila2_35 = rootView.findViewById(R.id.fila2_35);
        fila2_36 = rootView.findViewById(R.id.fila2_36);
        fila2_37 = rootView.findViewById(R.id.fila2_37);
        fila2_38 = rootView.findViewById(R.id.fila2_38);
        fila2_39 = rootView.findViewById(R.id.fila2_39);
        fila2_40 = rootView.findViewById(R.id.fila2_40);

        f1_1 = rootView.findViewById(R.id.f1_1);
        f1_2 = rootView.findViewById(R.id.f1_2);
        f1_3 = rootView.findViewById(R.id.f1_3);
        f1_4 = rootView.findViewById(R.id.f1_4);
        f2 = rootView.findViewById(R.id.f2);
        f3 = rootView.findViewById(R.id.f3);

        // Must be bound before the watchers below run, since every watcher writes to this button.
        calcular = rootView.findViewById(R.id.btncalcular);

        // Each of the 16 watchers resets the button to the calculate label, so once a result is
        // shown, editing any cell makes the next click recalculate instead of clearing; the old
        // result panel stays visible until that click.
        txt4_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Resetting in both beforeTextChanged and onTextChanged sets the same text twice
                // per edit; either call alone would give the same label.
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4_16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        resultado = rootView.findViewById(R.id.txtresultado);

        // One handler serves both modes; the mode comes from the label text at the moment of the
        // click, not from any stored flag.
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getActivity() must be non-null here, which holds while the fragment is attached
                // and its button can be clicked.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Trimmed so that stray spaces in the label do not stop the switch from matching.
                final String metodo_deboton = calcular.getText().toString().trim();

                // Matching is exact and case-sensitive against the two literals below; a label
                // equal to neither, for example a string resource that differs from these words,
                // makes the click do nothing beyond hiding the keyboard.
                switch (metodo_deboton) {
                    case "Calcular":

                        // All 16 cells must hold numbers. Otherwise only a short toast appears,
                        // and the result panel and button label stay as they were.
                        if (Campos.esNumero(txt4_1) && Campos.esNumero(txt4_2) &&
                                Campos.esNumero(txt4_3) && Campos.esNumero(txt4_4) &&
                                Campos.esNumero(txt4_5) && Campos.esNumero(txt4_6) &&
                                Campos.esNumero(txt4_7) && Campos.esNumero(txt4_8) &&
                                Campos.esNumero(txt4_9) && Campos.esNumero(txt4_10) &&
                                Campos.esNumero(txt4_11) && Campos.esNumero(txt4_12) &&
                                Campos.esNumero(txt4_13) && Campos.esNumero(txt4_14) &&
                                Campos.esNumero(txt4_15) && Campos.esNumero(txt4_16)) {

                            // Shown before any view is filled, so the panel appears with the
                            // values written in the rest of this branch.
                            contenedorresultado.setVisibility(View.VISIBLE);

                            // p1 to p16 follow the row-major order of the cells; p1, p5, p9 and
                            // p13 are the first column used as expansion coefficients, and the
                            // rest feed the four minors.
                            Double p1 = Double.parseDouble(txt4_1.getText().toString().trim());
                            Double p2 = Double.parseDouble(txt4_2.getText().toString().trim());
                            Double p3 = Double.parseDouble(txt4_3.getText().toString().trim());
                            Double p4 = Double.parseDouble(txt4_4.getText().toString().trim());

                            Double p5 = Double.parseDouble(txt4_5.getText().toString().trim());
                            Double p6 = Double.parseDouble(txt4_6.getText().toString().trim());
                            Double p7 = Double.parseDouble(txt4_7.getText().toString().trim());
                            Double p8 = Double.parseDouble(txt4_8.getText().toString().trim());

                            Double p9 = Double.parseDouble(txt4_9.getText().toString().trim());
                            Double p10 = Double.parseDouble(txt4_10.getText().toString().trim());
                            Double p11 = Double.parseDouble(txt4_11.getText().toString().trim());
                            Double p12 = Double.parseDouble(txt4_12.getText().toString().trim());

                            Double p13 = Double.parseDouble(txt4_13.getText().toString().trim());
                            Double p14 = Double.parseDouble(txt4_14.getText().toString().trim());
                            Double p15 = Double.parseDouble(txt4_15.getText().toString().trim());
                            Double p16 = Double.parseDouble(txt4_16.getText().toString().trim());

                            // The raw typed text is echoed, not the parsed number, so an entry
                            // such as 2.0 appears here as typed.
                            tvp1.setText(txt4_1.getText());
                            tvp2.setText(txt4_2.getText());
                            tvp3.setText(txt4_3.getText());
                            tvp4.setText(txt4_4.getText());
                            tvp5.setText(txt4_5.getText());
                            tvp6.setText(txt4_6.getText());
                            tvp7.setText(txt4_7.getText());
                            tvp8.setText(txt4_8.getText());
                            tvp9.setText(txt4_9.getText());
                            tvp10.setText(txt4_10.getText());
                            tvp11.setText(txt4_11.getText());
                            tvp12.setText(txt4_12.getText());
                            tvp13.setText(txt4_13.getText());
                            tvp14.setText(txt4_14.getText());
                            tvp15.setText(txt4_15.getText());
                            tvp16.setText(txt4_16.getText());

                            //seteo la fila2 de la matriz 1
                            fila2_1.setText(txt4_1.getText()); //c1
                            // Remaining nine views of group one: rows 2 to 4, columns 2 to 4, the
                            // minor of p1.
                            fila2_2.setText(txt4_6.getText());//c2
                            fila2_3.setText(txt4_7.getText());//c3
                            fila2_4.setText(txt4_8.getText());//c4
                            fila2_5.setText(txt4_10.getText());//c5
                            fila2_6.setText(txt4_11.getText());//c6
                            fila2_7.setText(txt4_12.getText());//c7
                            fila2_8.setText(txt4_14.getText());//c8
                            fila2_9.setText(txt4_15.getText());//c9
                            fila2_10.setText(txt4_16.getText());//c10

                            //seteo la fila2 de la matriz 2
                            fila2_11.setText(" - ( " + txt4_5.getText() + " )");//c1
                            // Group two's minor drops row 2: rows 1, 3 and 4, columns 2 to 4; the
                            // minus in fila2_11 is the cofactor sign for row 2, column 1.
                            fila2_12.setText(txt4_2.getText());//c2
                            fila2_13.setText(txt4_3.getText());//c3
                            fila2_14.setText(txt4_4.getText());//c4
                            fila2_15.setText(txt4_10.getText());//c5
                            fila2_16.setText(txt4_11.getText());//c6
                            fila2_17.setText(txt4_12.getText());//c7
                            fila2_18.setText(txt4_14.getText());//c8
                            fila2_19.setText(txt4_15.getText());//c9
                            fila2_20.setText(txt4_16.getText());//c10

                            //seteo la fila2 de la matriz 3
                            fila2_21.setText(" + ( " + txt4_9.getText() + " ) ");//c1
                            // Group three's minor drops row 3: rows 1, 2 and 4, columns 2 to 4;
                            // fila2_21 carries the plus sign for row 3.
                            fila2_22.setText(txt4_2.getText());//c2
                            fila2_23.setText(txt4_3.getText());//c3
                            fila2_24.setText(txt4_4.getText());//c4
                            fila2_25.setText(txt4_6.getText());//c5
                            fila2_26.setText(txt4_7.getText());//c6
                            fila2_27.setText(txt4_8.getText());//c7
                            fila2_28.setText(txt4_14.getText());//c8
                            fila2_29.setText(txt4_15.getText());//c9
                            fila2_30.setText(txt4_16.getText());//c10

                            //seteo la fila2 de la matriz 4
                            fila2_31.setText(" - ( " + txt4_13.getText() + " ) ");//c1
                            // Group four's minor drops row 4: rows 1 to 3, columns 2 to 4;
                            // fila2_31 carries the minus sign for row 4.
                            fila2_32.setText(txt4_2.getText());//c2
                            fila2_33.setText(txt4_3.getText());//c3
                            fila2_34.setText(txt4_4.getText());//c4
                            fila2_35.setText(txt4_6.getText());//c5
                            fila2_36.setText(txt4_7.getText());//c6
                            fila2_37.setText(txt4_8.getText());//c7
                            fila2_38.setText(txt4_10.getText());//c8
                            fila2_39.setText(txt4_11.getText());//c9
                            fila2_40.setText(txt4_12.getText());//c10

                            // Each minor is a 3x3 determinant expanded along its own first column
                            // as a(ei - fh) - d(bi - ch) + g(bf - ce), with the subtractions
                            // written as adding a product times -1. For matriz1, a, d, g are p6,
                            // p10, p14. Example with rows [2 0 0 0; 0 3 0 0; 0 0 4 0; 0 0 0 5]:
                            // 3*(4*5 - 0) - 0 + 0 = 60.
                            Double matriz1 = (p6 * (p11 * p16 + (p15 * p12 * -1)) - p10 * (p7 * p16 + (p15 * p8 * -1)) + (p14 * (p7 * p12 + (p11 * p8 * -1))));
                            // Minor of p5: same pattern with p2, p10, p14 as its first column and
                            // p3, p4, p11, p12, p15, p16 as the rest.
                            Double matriz2 = (p2 * (p11 * p16 + (p15 * p12 * -1)) - p10 * (p3 * p16 + (p15 * p4 * -1)) + (p14 * (p3 * p12 + (p11 * p4 * -1))));
                            // Minor of p9: first column p2, p6, p14; remaining entries p3, p4, p7,
                            // p8, p15, p16.
                            Double matriz3 = (p2 * (p7 * p16 + (p15 * p8 * -1)) - p6 * (p3 * p16 + (p15 * p4 * -1)) + (p14 * (p3 * p8 + (p7 * p4 * -1))));
                            // Minor of p13: first column p2, p6, p10; remaining entries p3, p4,
                            // p7, p8, p11, p12.
                            Double matriz4 = (p2 * (p7 * p12 + (p11 * p8 * -1)) - p6 * (p3 * p12 + (p11 * p4 * -1)) + (p10 * (p3 * p8 + (p7 * p4 * -1))));

                            // Whole values print through BigDecimal, which gives the double's
                            // exact value without E notation, so 7.0 shows as 7 and 1e20 as all 21
                            // digits; other values print with two decimals in the default locale,
                            // so 2.5 shows as 2.50 and 1/3 as 0.33. An infinite value from
                            // overflow gives NaN for % 1, so it goes to the format branch and
                            // BigDecimal never receives a non-finite double.
                            if (matriz1 % 1 == 0.0) {
                                smatriz1 = new BigDecimal(matriz1).toPlainString();
                            } else {
                                smatriz1 = String.format("%.2f", matriz1);
                            }
                            if (matriz2 % 1 == 0.0) {
                                smatriz2 = new BigDecimal(matriz2).toPlainString();
                            } else {
                                smatriz2 = String.format("%.2f", matriz2);
                            }
                            if (matriz3 % 1 == 0.0) {
                                smatriz3 = new BigDecimal(matriz3).toPlainString();
                            } else {
                                smatriz3 = String.format("%.2f", matriz3);
                            }
                            if (matriz4 % 1 == 0.0) {
                                smatriz4 = new BigDecimal(matriz4).toPlainString();
                            } else {
                                smatriz4 = String.format("%.2f", matriz4);
                            }

                            // The four coefficients use the same rule so that the step lines show
                            // 2 rather than 2.0 for a typed 2.0.
                            if (p1 % 1 == 0.0) {
                                sp1 = new BigDecimal(p1).toPlainString();
                            } else {
                                sp1 = String.format("%.2f", p1);
                            }
                            if (p5 % 1 == 0.0) {
                                sp5 = new BigDecimal(p5).toPlainString();
                            } else {
                                sp5 = String.format("%.2f", p5);
                            }
                            if (p9 % 1 == 0.0) {
                                sp9 = new BigDecimal(p9).toPlainString();
                            } else {
                                sp9 = String.format("%.2f", p9);
                            }
                            if (p13 % 1 == 0.0) {
                                sp13 = new BigDecimal(p13).toPlainString();
                            } else {
                                sp13 = String.format("%.2f", p13);
                            }

                            // Signs here are fixed text that follows the +, -, +, - cofactor
                            // pattern of column 1; the minors are shown unsigned, so a negative
                            // minor appears inside the brackets, e.g. ( 2*-3).
                            f1_1.setText("( " + sp1 + "*" + smatriz1 + ")");
                            f1_2.setText("- ( " + sp5 + "*" + smatriz2 + ")");
                            f1_3.setText("+ ( " + sp9 + "*" + smatriz3 + ")");
                            f1_4.setText("- ( " + sp13 + "*" + smatriz4 + ")");

                            // Each product pairs a minor with the coefficient whose row and column
                            // it excludes: matriz1 with p1, matriz2 with p5, matriz3 with p9,
                            // matriz4 with p13.
                            Double R1 = matriz1 * p1;
                            Double R2 = matriz2 * p5;
                            Double R3 = matriz3 * p9;
                            Double R4 = matriz4 * p13;

                            // Products are formatted from their unrounded values, so rounding in
                            // the shown minors does not carry into these strings.
                            if (R1 % 1 == 0.0) {
                                sR1 = new BigDecimal(R1).toPlainString();
                            } else {
                                sR1 = String.format("%.2f", R1);
                            }
                            if (R2 % 1 == 0.0) {
                                sR2 = new BigDecimal(R2).toPlainString();
                            } else {
                                sR2 = String.format("%.2f", R2);
                            }
                            if (R3 % 1 == 0.0) {
                                sR3 = new BigDecimal(R3).toPlainString();
                            } else {
                                sR3 = String.format("%.2f", R3);
                            }
                            if (R4 % 1 == 0.0) {
                                sR4 = new BigDecimal(R4).toPlainString();
                            } else {
                                sR4 = String.format("%.2f", R4);
                            }

                            // The products are listed unsigned and the alternating signs come from
                            // this text, mirroring the subtraction done on the next computed line.
                            f2.setText(sR1 + " - (" + sR2 + " ) + (" + sR3 + " ) - (" + sR4 + " )");

                            // Alternating signs apply the cofactor rule. Example with rows [0 1 0
                            // 0; 1 0 0 0; 0 0 1 0; 0 0 0 1]: p1 = 0 so R1 = 0; matriz2 = 1*(1*1 -
                            // 0) - 0 + 0 = 1 and p5 = 1, so R2 = 1; R3 = R4 = 0; res = 0 - 1 + 0 -
                            // 0 = -1.
                            Double res = (R1 - R2 + R3 - R4);

                            // The result is summed from unrounded products, so it can differ from
                            // adding the two-decimal values shown in f2.
                            if (res % 1 == 0.0) {
                                sres = new BigDecimal(res).toPlainString();
                            } else {
                                sres = String.format("%.2f", res);
                            }

                            f3.setText(sres);

                            // Switching the label here is what makes the next click clear the
                            // screen, unless a cell is edited first and its watcher switches it
                            // back.
                            calcular.setText(getString(R.string.limpiar));

                        } else {

                            // Reached when any cell fails the Campos.esNumero check; the && chain
                            // stops at the first failing cell, so later cells are not checked.
                            Toast.makeText(getContext(), getString(R.string.falta_dato), Toast.LENGTH_SHORT).show();
                        }

                        break;

                    // Clear mode, reached only when the label was set by a successful calculation
                    // and no cell has been edited since.
                    case "Limpiar":

                        // Set before clearing the cells; clearing each cell also fires its
                        // watcher, which writes the same calculate label again.
                        calcular.setText(getString(R.string.calcular));

                        // Only the 16 inputs are emptied; the result views keep their text but
                        // stay out of sight once the panel is hidden below.
                        txt4_1.setText(null);
                        txt4_2.setText(null);
                        txt4_3.setText(null);
                        txt4_4.setText(null);
                        txt4_5.setText(null);
                        txt4_6.setText(null);
                        txt4_7.setText(null);
                        txt4_8.setText(null);
                        txt4_9.setText(null);
                        txt4_10.setText(null);
                        txt4_11.setText(null);
                        txt4_12.setText(null);
                        txt4_13.setText(null);
                        txt4_14.setText(null);
                        txt4_15.setText(null);
                        txt4_16.setText(null);

                        // GONE rather than INVISIBLE, so the empty panel takes no space until the
                        // next successful calculation shows it again.
                        contenedorresultado.setVisibility(View.GONE);

                        break;
                }
            }
        });
        // Returned view is the inflated layout with all listeners attached; every field above
        // refers to views inside it.
        return rootView;

    }
}
