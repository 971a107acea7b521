/*
 * Reads a 5x5 matrix from 25 input cells and works out its determinant by cofactor expansion down
 * the first column, showing each stage of the working on screen. onCreateView inflates the layout,
 * binds every view to a field and gives each cell a watcher that sets the button back to the
 * calculate label. It then wires the single button, whose current label chooses between
 * calculating and clearing. A calculation checks all cells with Campos.esNumero, parses them to
 * doubles, and echoes the matrix and the five signed entries with their minors. It then computes
 * each 4x4 minor, formats the minors, products and signed sum into text views, and switches the
 * button to the clear label. Clearing empties the cells, hides the solution and restores the
 * calculate label, so the button text is the only mode state the code keeps.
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
 * Every view of the screen lives in its own field, so the anonymous click handler and the 25
 * anonymous watchers reach the views through the enclosing fragment instance. Apart from the
 * views, the only fields are the formatted strings of the last calculation; the button's label
 * carries the mode.
 */
public class Sistema5x5Determinante extends Fragment {
    /**
     * Inflated layout that every lookup searches. An id missing from it gives null, and the first
     * call on that field throws NullPointerException.
     */
    View rootView;
    /**
     * Input cells in row-major order: txt5_1..txt5_5 are row 1, txt5_6..txt5_10 row 2, and so on.
     * The first column is therefore txt5_1, txt5_6, txt5_11, txt5_16 and txt5_21, the entries the
     * expansion multiplies by their minors.
     */
    EditText txt5_1, txt5_2, txt5_3, txt5_4, txt5_5, txt5_6, txt5_7, txt5_8, txt5_9, txt5_10, txt5_11, txt5_12, txt5_13, txt5_14,
            txt5_15, txt5_16, txt5_17, txt5_18, txt5_19, txt5_20, txt5_21, txt5_22, txt5_23, txt5_24, txt5_25;
    /**
     * Display views for the working: tvp1..tvp25 echo the matrix; the f2_ views hold five groups,
     * each a signed first-column entry followed by the 16 cells of its minor; f3_1..f3_5 show
     * entry-times-minor products, f4_1 their evaluated values and f5 the determinant.
     */
    TextView resultado, tvp1, tvp2, tvp3, tvp4, tvp5, tvp6, tvp7, tvp8, tvp9, tvp10, tvp11, tvp12, tvp13, tvp14, tvp15,
            tvp16, tvp17, tvp18, tvp19, tvp20, tvp21, tvp22, tvp23, tvp24, tvp25, f2_1, f2_2, f2_3, f2_4,f2_5,f2_6,f2_7,f2_8,f2_9,f2_10,
            f2_11,f2_12,f2_13,f2_14,f2_15,f2_16,f2_17,f2_19,f2_20,f2_21,f2_22,f2_23,f2_24,f2_25,f2_26,f2_27,f2_28,f2_29,f2_30,f2_31,
            f2_32,f2_33,f2_34,f2_35,f2_36,f2_37,f2_38,f2_39,f2_40,f2_41,f2_42,f2_43,f2_44,f2_45,f2_46,f2_47,f2_48,f2_49,f2_50,
            f2_51,f2_52,f2_53,f2_54,f2_55,f2_56,f2_57,f2_58,f2_59,f2_60,f2_61,f2_62,f2_63,f2_64,f2_65,f2_66,f2_67,f2_68,f2_69,
            f2_70,f2_71,f2_72,f2_73,f2_74,f2_75,f2_76,f2_77,f2_78,f2_79,f2_80,f2_81,f2_82,f2_83,f2_84,f2_85,f2_86,f3_1,f3_2,
            f3_3,f3_4,f3_5,f4_1,f4_2,f4_3,f4_4,f4_5,f5;
    /**
     * Acts as a two-state switch: on each click its label decides whether the handler calculates
     * or clears. Both the watchers and the handler rewrite that label.
     */
    Button calcular;
    /**
     * Holds the whole worked solution. It is made visible after a successful calculation and set
     * to GONE when clearing, so old steps are not shown over empty cells.
     */
    LinearLayout contenedorresultado;
    /**
     * Formatted text of the last calculation: smatriz1..smatriz5 the minors, sp1..sp21 the
     * first-column entries, sR1..sR5 the products and sres the total. Each successful calculation
     * overwrites them, and each is read only within that same calculation.
     */
    String smatriz1,smatriz2,smatriz3,smatriz4,smatriz5,sp1,sp6,sp11,sp16,sp21,sR1,sR2,sR3,sR4,sR5,sres;
    /**
     * Builds the screen each time the view is created. The steps run in this order: inflate, bind
     * the views, attach one watcher per cell, then bind the button and its click handler. It
     * returns the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.sistema5x5determinante, container, false);
        // The number in each id matches the row-major position used for p1..p25 in the
        // calculation, so txt5_k always becomes pk.
        txt5_1 = (EditText) rootView.findViewById(R.id.txt5_1);
        txt5_2 = (EditText) rootView.findViewById(R.id.txt5_2);
        txt5_3 = (EditText) rootView.findViewById(R.id.txt5_3);
        txt5_4 = (EditText) rootView.findViewById(R.id.txt5_4);
        txt5_5 = (EditText) rootView.findViewById(R.id.txt5_5);
        txt5_6 = (EditText) rootView.findViewById(R.id.txt5_6);
        txt5_7 = (EditText) rootView.findViewById(R.id.txt5_7);
        txt5_8 = (EditText) rootView.findViewById(R.id.txt5_8);
        txt5_9 = (EditText) rootView.findViewById(R.id.txt5_9);
        txt5_10 = (EditText) rootView.findViewById(R.id.txt5_10);
        txt5_11 = (EditText) rootView.findViewById(R.id.txt5_11);
        txt5_12 = (EditText) rootView.findViewById(R.id.txt5_12);
        txt5_13 = (EditText) rootView.findViewById(R.id.txt5_13);
        txt5_14 = (EditText) rootView.findViewById(R.id.txt5_14);
        txt5_15 = (EditText) rootView.findViewById(R.id.txt5_15);
        txt5_16 = (EditText) rootView.findViewById(R.id.txt5_16);
        txt5_17 = (EditText) rootView.findViewById(R.id.txt5_17);
        txt5_18 = (EditText) rootView.findViewById(R.id.txt5_18);
        txt5_19 = (EditText) rootView.findViewById(R.id.txt5_19);
        txt5_20 = (EditText) rootView.findViewById(R.id.txt5_20);
        txt5_21 = (EditText) rootView.findViewById(R.id.txt5_21);
        txt5_22 = (EditText) rootView.findViewById(R.id.txt5_22);
        txt5_23 = (EditText) rootView.findViewById(R.id.txt5_23);
        txt5_24 = (EditText) rootView.findViewById(R.id.txt5_24);
        txt5_25 = (EditText) rootView.findViewById(R.id.txt5_25);
        // Matrix echo cells, filled from the raw cell text on each calculation.
        tvp1 = (TextView) rootView.findViewById(R.id.tvp1);
        tvp2 = (TextView) rootView.findViewById(R.id.tvp2);
        tvp3 = (TextView) rootView.findViewById(R.id.tvp3);
        tvp4 = (TextView) rootView.findViewById(R.id.tvp4);
        tvp5 = (TextView) rootView.findViewById(R.id.tvp5);
        tvp6 = (TextView) rootView.findViewById(R.id.tvp6);
        tvp7 = (TextView) rootView.findViewById(R.id.tvp7);
        tvp8 = (TextView) rootView.findViewById(R.id.tvp8);
        tvp9 = (TextView) rootView.findViewById(R.id.tvp9);
        tvp10 = (TextView) rootView.findViewById(R.id.tvp10);
        tvp11 = (TextView) rootView.findViewById(R.id.tvp11);
        tvp12 = (TextView) rootView.findViewById(R.id.tvp12);
        tvp13 = (TextView) rootView.findViewById(R.id.tvp13);
        tvp14 = (TextView) rootView.findViewById(R.id.tvp14);
        tvp15 = (TextView) rootView.findViewById(R.id.tvp15);
        tvp16 = (TextView) rootView.findViewById(R.id.tvp16);
        tvp17 = (TextView) rootView.findViewById(R.id.tvp17);
        tvp18 = (TextView) rootView.findViewById(R.id.tvp18);
        tvp19 = (TextView) rootView.findViewById(R.id.tvp19);
        tvp20 = (TextView) rootView.findViewById(R.id.tvp20);
        tvp21 = (TextView) rootView.findViewById(R.id.tvp21);
        tvp22 = (TextView) rootView.findViewById(R.id.tvp22);
        tvp23 = (TextView) rootView.findViewById(R.id.tvp23);
        tvp24 = (TextView) rootView.findViewById(R.id.tvp24);
        tvp25 = (TextView) rootView.findViewById(R.id.tvp25);
        // f2_1 takes the first entry and f2_2..f2_17 the 16 cells of its minor. The later groups
        // start at f2_19, f2_36, f2_53 and f2_70, each a sign-and-entry label followed by 16 minor
        // cells.
        f2_1 = (TextView) rootView.findViewById(R.id.f2_1);
        f2_2 = (TextView) rootView.findViewById(R.id.f2_2);
        f2_3 = (TextView) rootView.findViewById(R.id.f2_3);
        f2_4 = (TextView) rootView.findViewById(R.id.f2_4);
        f2_5 = (TextView) rootView.findViewById(R.id.f2_5);
        f2_6 = (TextView) rootView.findViewById(R.id.f2_6);
        f2_7 = (TextView) rootView.findViewById(R.id.f2_7);
        f2_8 = (TextView) rootView.findViewById(R.id.f2_8);
        f2_9 = (TextView) rootView.findViewById(R.id.f2_9);
        f2_10 = (TextView) rootView.findViewById(R.id.f2_10);
        f2_11 = (TextView) rootView.findViewById(R.id.f2_11);
        f2_12 = (TextView) rootView.findViewById(R.id.f2_12);
        f2_13 = (TextView) rootView.findViewById(R.id.f2_13);
        f2_14 = (TextView) rootView.findViewById(R.id.f2_14);
        f2_15 = (TextView) rootView.findViewById(R.id.f2_15);
        f2_16 = (TextView) rootView.findViewById(R.id.f2_16);
        f2_17 = (TextView) rootView.findViewById(R.id.f2_17);
        f2_19 = (TextView) rootView.findViewById(R.id.f2_19);
        f2_20 = (TextView) rootView.findViewById(R.id.f2_20);
        f2_21 = (TextView) rootView.findViewById(R.id.f2_21);
        f2_22 = (TextView) rootView.findViewById(R.id.f2_22);
        f2_23 = (TextView) rootView.findViewById(R.id.f2_23);
        f2_24 = (TextView) rootView.findViewById(R.id.f2_24);
        f2_25 = (TextView) rootView.findViewById(R.id.f2_25);
        f2_26 = (TextView) rootView.findViewById(R.id.f2_26);
        f2_27 = (TextView) rootView.findViewById(R.id.f2_27);
        f2_28 = (TextView) rootView.findViewById(R.id.f2_28);
        f2_29 = (TextView) rootView.findViewById(R.id.f2_29);
        f2_30 = (TextView) rootView.findViewById(R.id.f2_30);
        f2_31 = (TextView) rootView.findViewById(R.id.f2_31);
        f2_32 = (TextView) rootView.findViewById(R.id.f2_32);
        f2_33 = (TextView) rootView.findViewById(R.id.f2_33);
        f2_34 = (TextView) rootView.findViewById(R.id.f2_34);
        f2_35 = (TextView) rootView.findViewById(R.id.f2_35);
        f2_36 = (TextView) rootView.findViewById(R.id.f2_36);
        f2_37 = (TextView) rootView.findViewById(R.id.f2_37);
        f2_38 = (TextView) rootView.findViewById(R.id.f2_38);
        f2_39 = (TextView) rootView.findViewById(R.id.f2_39);
        f2_40 = (TextView) rootView.findViewById(R.id.f2_40);
        f2_41 = (TextView) rootView.findViewById(R.id.f2_41);
        f2_42 = (TextView) rootView.findViewById(R.id.f2_42);
        f2_43 = (TextView) rootView.findViewById(R.id.f2_43);
        f2_44 = (TextView) rootView.findViewById(R.id.f2_44);
        f2_45 = (TextView) rootView.findViewById(R.id.f2_45);
        f2_46 = (TextView) rootView.findViewById(R.id.f2_46);
        f2_47 = (TextView) rootView.findViewById(R.id.f2_47);
        f2_48 = (TextView) rootView.findViewById(R.id.f2_48);
        f2_49 = (TextView) rootView.findViewById(R.id.f2_49);
        f2_50 = (TextView) rootView.findViewById(R.id.f2_50);
        f2_51 = (TextView) rootView.findViewById(R.id.f2_51);
        f2_52 = (TextView) rootView.findViewById(R.id.f2_52);
        f2_53 = (TextView) rootView.findViewById(R.id.f2_53);
        f2_54 = (TextView) rootView.findViewById(R.id.f2_54);
        f2_55 = (TextView) rootView.findViewById(R.id.f2_55);
        f2_56 = (TextView) rootView.findViewById(R.id.f2_56);
        f2_57 = (TextView) rootView.findViewById(R.id.f2_57);
        f2_58 = (TextView) rootView.findViewById(R.id.f2_58);
        f2_59 = (TextView) rootView.findViewById(R.id.f2_59);
        f2_60 = (TextView) rootView.findViewById(R.id.f2_60);
        f2_61 = (TextView) rootView.findViewById(R.id.f2_61);
        f2_62 = (TextView) rootView.findViewById(R.id.f2_62);
        f2_63 = (TextView) rootView.findViewById(R.id.f2_63);
        f2_64 = (TextView) rootView.findViewById(R.id.f2_64);
        f2_65 = (TextView) rootView.findViewById(R.id.f2_65);
        f2_66 = (TextView) rootView.findViewById(R.id.f2_66);
        f2_67 = (TextView) rootView.findViewById(R.id.f2_67);
        f2_68 = (TextView) rootView.findViewById(R.id.f2_68);
        f2_69 = (TextView) rootView.findViewById(R.id.f2_69);
        f2_70 = (TextView) rootView.findViewById(R.id.f2_70);
        f2_71 = (TextView) rootView.findViewById(R.id.f2_71);
        f2_72 = (TextView) rootView.findViewById(R.id.f2_72);
        f2_73 = (TextView) rootView.findViewById(R.id.f2_73);
        f2_74 = (TextView) rootView.findViewById(R.id.f2_74);
        f2_75 = (TextView) rootView.findViewById(R.id.f2_75);
        f2_76 = (TextView) rootView.findViewById(R.id.f2_76);
        f2_77 = (TextView) rootView.findViewById(R.id.f2_77);
        f2_78 = (TextView) rootView.findViewById(R.id.f2_78);
        f2_79 = (TextView) rootView.findViewById(R.id.f2_79);
        f2_80 = (TextView) rootView.findViewById(R.id.f2_80);
        f2_81 = (TextView) rootView.findViewById(R.id.f2_81);
        f2_82 = (TextView) rootView.findViewById(R.id.f2_82);
        f2_83 = (TextView) rootView.findViewById(R.id.f2_83);
        f2_84 = (TextView) rootView.findViewById(R.id.f2_84);
        f2_85 = (TextView) rootView.findViewById(R.id.f2_85);
        f2_86 = (TextView) rootView.findViewById(R.id.f2_86);
        // One label per first-column term, holding that entry times its minor as text.
        f3_1 = (TextView) rootView.findViewById(R.id.f3_1);
        f3_2 = (TextView) rootView.findViewById(R.id.f3_2);
        f3_3 = (TextView) rootView.findViewById(R.id.f3_3);
        f3_4 = (TextView) rootView.findViewById(R.id.f3_4);
        f3_5 = (TextView) rootView.findViewById(R.id.f3_5);
        // f4_1 receives all five evaluated terms as one string; f5 receives the determinant alone.
        f4_1 = (TextView) rootView.findViewById(R.id.f4_1);
        f5 = (TextView) rootView.findViewById(R.id.f5);
        // Container that wraps every step view above. Toggling its visibility is the only way the
        // handler shows or hides the solution.
        contenedorresultado = (LinearLayout) rootView.findViewById(R.id.resultadomatriz);
        // On any edit, each cell's watcher resets the button to the calculate label. After a
        // result is shown, changing a number therefore makes the next tap recalculate instead of
        // clear. The watcher reads the calcular field only when it fires; that field is assigned
        // further down, after all watchers are registered.
        txt5_1.addTextChangedListener(new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the change is applied. Setting the label here and again in
                // onTextChanged writes the same value twice per edit, which has no further effect.
                calcular.setText(getString(R.string.calcular));
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcular.setText(getString(R.string.calcular));
        }
        // Left empty; the relabel in the two callbacks above already covers the edit.
        @Override
        public void afterTextChanged(Editable s) {

        }});
        // Same behaviour for the second cell. The remaining watchers repeat it one cell at a time,
        // so a newly added cell needs its own matching watcher for its edits to reset the label.
        txt5_2.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_3.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_4.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_5.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_6.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_7.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_8.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_9.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_10.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_11.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_12.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_13.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_14.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_15.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_16.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_17.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_18.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_19.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_20.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_21.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_22.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_23.addTextChangedListener(new TextWatcher(){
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

            }});
        txt5_24.addTextChangedListener(new TextWatcher(){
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

            }});
        // Last cell's watcher. With it in place, an edit in any of the 25 cells returns the button
        // to calculate mode.
        txt5_25.addTextChangedListener(new TextWatcher(){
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

            }});
        // The button and result view are bound only now, after the watchers. This works because
        // the watchers read calcular at edit time, not when they are registered.
        calcular = (Button) rootView.findViewById(R.id.btncalcular);
        resultado = (TextView) rootView.findViewById(R.id.txtresultado);
        // One handler serves both modes; it picks its branch from the button's label at click
        // time.
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before either branch runs, including when validation
                // fails and only a toast appears. The flag 0 requests no special hide behaviour.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The trimmed label selects the mode. With a label that matches neither case
                // string, no branch runs and the click only hides the keyboard.
                String metodo_deboton= calcular.getText().toString().trim();
                switch (metodo_deboton){
                    // Calculate mode: validate, echo the input, compute the minors and their
                    // signed sum, show each step, then switch the button to the clear label.
                    case "Calcular":
                        // All 25 cells must hold numbers. A single cell that is blank or holds
                        // none, such as a lone "-", skips the whole calculation and shows the
                        // missing-data toast, leaving any earlier result as it was.
                        if ((Campos.esNumero(txt5_1) && Campos.esNumero(txt5_2)) &&
                                (Campos.esNumero(txt5_3) && Campos.esNumero(txt5_4)) &&
                                (Campos.esNumero(txt5_5) && Campos.esNumero(txt5_6)) &&
                                (Campos.esNumero(txt5_7) && Campos.esNumero(txt5_8)) &&
                                (Campos.esNumero(txt5_9) && Campos.esNumero(txt5_10)) &&
                                (Campos.esNumero(txt5_11) && Campos.esNumero(txt5_12)) &&
                                (Campos.esNumero(txt5_13) && Campos.esNumero(txt5_14)) &&
                                (Campos.esNumero(txt5_15) && Campos.esNumero(txt5_16)) &&
                                (Campos.esNumero(txt5_17) && Campos.esNumero(txt5_18)) &&
                                (Campos.esNumero(txt5_19) && Campos.esNumero(txt5_20)) &&
                                (Campos.esNumero(txt5_21) && Campos.esNumero(txt5_22)) &&
                                (Campos.esNumero(txt5_23) && Campos.esNumero(txt5_24)) &&
                                (Campos.esNumero(txt5_25))) {

                            // p1..p5 are row 1, p6..p10 row 2, and so on. The check above let
                            // only text that Double.parseDouble accepts through, such as "2.5",
                            // "-3" or "1e2".
                            Double p1 =  Double.parseDouble(txt5_1.getText().toString().trim()); Double p2 =  Double.parseDouble(txt5_2.getText().toString().trim()); Double p3 =  Double.parseDouble(txt5_3.getText().toString().trim()); Double p4 =  Double.parseDouble(txt5_4.getText().toString().trim()); Double p5 =  Double.parseDouble(txt5_5.getText().toString().trim());
                            Double p6 =  Double.parseDouble(txt5_6.getText().toString().trim()); Double p7 =  Double.parseDouble(txt5_7.getText().toString().trim()); Double p8 =  Double.parseDouble(txt5_8.getText().toString().trim()); Double p9 =  Double.parseDouble(txt5_9.getText().toString().trim()); Double p10=  Double.parseDouble(txt5_10.getText().toString().trim());
                            Double p11 =  Double.parseDouble(txt5_11.getText().toString().trim()); Double p12 =  Double.parseDouble(txt5_12.getText().toString().trim()); Double p13 =  Double.parseDouble(txt5_13.getText().toString().trim()); Double p14 =  Double.parseDouble(txt5_14.getText().toString().trim()); Double p15 =  Double.parseDouble(txt5_15.getText().toString().trim());
                            Double p16 =  Double.parseDouble(txt5_16.getText().toString().trim()); Double p17 =  Double.parseDouble(txt5_17.getText().toString().trim()); Double p18 =  Double.parseDouble(txt5_18.getText().toString().trim()); Double p19 =  Double.parseDouble(txt5_19.getText().toString().trim()); Double p20 =  Double.parseDouble(txt5_20.getText().toString().trim());
                            Double p21 =  Double.parseDouble(txt5_21.getText().toString().trim()); Double p22 =  Double.parseDouble(txt5_22.getText().toString().trim()); Double p23 =  Double.parseDouble(txt5_23.getText().toString().trim()); Double p24 =  Double.parseDouble(txt5_24.getText().toString().trim()); Double p25 =  Double.parseDouble(txt5_25.getText().toString().trim());
                            // The echo copies each cell's text as typed, not the parsed value. An
                            // entry typed as "5.0" or "1e2" appears that way here, while the
                            // multipliers shown in f3_1..f3_5 are reformatted from the parsed
                            // number: 5.0 becomes "5" and 1e2 becomes "100".
                            tvp1.setText(txt5_1.getText());tvp2.setText(txt5_2.getText());tvp3.setText(txt5_3.getText());tvp4.setText(txt5_4.getText());tvp5.setText(txt5_5.getText());tvp6.setText(txt5_6.getText());
                            tvp7.setText(txt5_7.getText());tvp8.setText(txt5_8.getText());tvp9.setText(txt5_9.getText());tvp10.setText(txt5_10.getText());tvp11.setText(txt5_11.getText());tvp12.setText(txt5_12.getText());
                            tvp13.setText(txt5_13.getText());tvp14.setText(txt5_14.getText());tvp15.setText(txt5_15.getText());tvp16.setText(txt5_16.getText());tvp17.setText(txt5_17.getText());tvp18.setText(txt5_18.getText());
                            tvp19.setText(txt5_19.getText());tvp20.setText(txt5_20.getText());tvp21.setText(txt5_21.getText());tvp22.setText(txt5_22.getText());tvp23.setText(txt5_23.getText());tvp24.setText(txt5_24.getText());tvp25.setText(txt5_25.getText());

                            // First group: the entry at row 1, column 1 (txt5_1), then its minor,
                            // rows 2 to 5 and columns 2 to 5, read row by row: txt5_7..txt5_10,
                            // txt5_12..txt5_15, txt5_17..txt5_20, txt5_22..txt5_25. This entry
                            // gets no sign label because its cofactor sign is plus.
                            f2_1.setText(txt5_1.getText());
                            f2_2.setText(txt5_7.getText());
                            f2_3.setText(txt5_8.getText());
                            f2_4.setText(txt5_9.getText());
                            f2_5.setText(txt5_10.getText());
                            f2_6.setText(txt5_12.getText());
                            f2_7.setText(txt5_13.getText());
                            f2_8.setText(txt5_14.getText());
                            f2_9.setText(txt5_15.getText());
                            f2_10.setText(txt5_17.getText());
                            f2_11.setText(txt5_18.getText());
                            f2_12.setText(txt5_19.getText());
                            f2_13.setText(txt5_20.getText());
                            f2_14.setText(txt5_22.getText());
                            f2_15.setText(txt5_23.getText());
                            f2_16.setText(txt5_24.getText());
                            f2_17.setText(txt5_25.getText());
                            // Second group: row 2's first-column entry is shown with a minus, the
                            // (-1)^(2+1) cofactor sign. Its minor comes from rows 1, 3, 4 and 5,
                            // without column 1.
                            f2_19.setText(" - ( " + txt5_6.getText() + " ) ");
                            f2_20.setText(txt5_2.getText());
                            f2_21.setText(txt5_3.getText());
                            f2_22.setText(txt5_4.getText());
                            f2_23.setText(txt5_5.getText());
                            f2_24.setText(txt5_12.getText());
                            f2_25.setText(txt5_13.getText());
                            f2_26.setText(txt5_14.getText());
                            f2_27.setText(txt5_15.getText());
                            f2_28.setText(txt5_17.getText());
                            f2_29.setText(txt5_18.getText());
                            f2_30.setText(txt5_19.getText());
                            f2_31.setText(txt5_20.getText());
                            f2_32.setText(txt5_22.getText());
                            f2_33.setText(txt5_23.getText());
                            f2_34.setText(txt5_24.getText());
                            f2_35.setText(txt5_25.getText());
                            // Third group: row 3 takes a plus sign, and its minor skips row 3,
                            // covering rows 1, 2, 4 and 5.
                            f2_36.setText(" + ( " + txt5_11.getText() + " )");
                            f2_37.setText(txt5_2.getText());
                            f2_38.setText(txt5_3.getText());
                            f2_39.setText(txt5_4.getText());
                            f2_40.setText(txt5_5.getText());
                            f2_41.setText(txt5_7.getText());
                            f2_42.setText(txt5_8.getText());
                            f2_43.setText(txt5_9.getText());
                            f2_44.setText(txt5_10.getText());
                            f2_45.setText(txt5_17.getText());
                            f2_46.setText(txt5_18.getText());
                            f2_47.setText(txt5_19.getText());
                            f2_48.setText(txt5_20.getText());
                            f2_49.setText(txt5_22.getText());
                            f2_50.setText(txt5_23.getText());
                            f2_51.setText(txt5_24.getText());
                            f2_52.setText(txt5_25.getText());
                            // Fourth group: minus sign, with the minor built without row 4, so
                            // from rows 1, 2, 3 and 5.
                            f2_53.setText(" - ( " + txt5_16.getText() + " )");
                            f2_54.setText(txt5_2.getText());
                            f2_55.setText(txt5_3.getText());
                            f2_56.setText(txt5_4.getText());
                            f2_57.setText(txt5_5.getText());
                            f2_58.setText(txt5_7.getText());
                            f2_59.setText(txt5_8.getText());
                            f2_60.setText(txt5_9.getText());
                            f2_61.setText(txt5_10.getText());
                            f2_62.setText(txt5_12.getText());
                            f2_63.setText(txt5_13.getText());
                            f2_64.setText(txt5_14.getText());
                            f2_65.setText(txt5_15.getText());
                            f2_66.setText(txt5_22.getText());
                            f2_67.setText(txt5_23.getText());
                            f2_68.setText(txt5_24.getText());
                            f2_69.setText(txt5_25.getText());
                            // Fifth group: plus sign, with the minor from rows 1 to 4. Down the
                            // column the signs run +, -, +, -, +, matching the sum computed below.
                            f2_70.setText(" + ( " + txt5_21.getText() + " )");
                            f2_71.setText(txt5_2.getText());
                            f2_72.setText(txt5_3.getText());
                            f2_73.setText(txt5_4.getText());
                            f2_74.setText(txt5_5.getText());
                            f2_75.setText(txt5_7.getText());
                            f2_76.setText(txt5_8.getText());
                            f2_77.setText(txt5_9.getText());
                            f2_78.setText(txt5_10.getText());
                            f2_79.setText(txt5_12.getText());
                            f2_80.setText(txt5_13.getText());
                            f2_81.setText(txt5_14.getText());
                            f2_82.setText(txt5_15.getText());
                            f2_83.setText(txt5_17.getText());
                            f2_84.setText(txt5_18.getText());
                            f2_85.setText(txt5_19.getText());
                            f2_86.setText(txt5_20.getText());



                            // Menores 4x4 de la primera columna, desarrollados por cofactores
                            Double matriz1 =     (p7 *  ( p13 * (p19 * p25 + p24 * p20 * (-1))  -  p18*(p14 * p25 + p24 * p15 * (-1))  +  p23*(p14 * p20 + p19 * p15 * (-1)) )
                                                - p12 * ( p8 * (p19 * p25 + p24 * p20 * (-1))  -  p18*(p9 * p25 + p24 * p10 * (-1))  +  p23*(p9 * p20 + p19 * p10 * (-1)) )
                                                + p17 * ( p8 * (p14 * p25 + p24 * p15 * (-1))  -  p13*(p9 * p25 + p24 * p10 * (-1))  +  p23*(p9 * p15 + p14 * p10 * (-1)) )
                                                - p22 * ( p8 * (p14 * p20 + p19 * p15 * (-1))  -  p13*(p9 * p20 + p19 * p10 * (-1))  +  p18*(p9 * p15 + p14 * p10 * (-1)) ));

                            // Minor of p6: the 4x4 matrix left when row 2 and column 1 are
                            // removed. It is expanded along its own first column p2, p12, p17, p22
                            // with alternating signs. Each 3x3 minor is expanded the same way, and
                            // each 2x2 term is written as a*d + b*c*(-1).
                            Double matriz2 =     (p2 *  ( p13 * (p19 * p25 + p24 * p20 * (-1))  -  p18*(p14 * p25 + p24 * p15 * (-1))  +  p23*(p14 * p20 + p19 * p15 * (-1)) )
                                                - p12 * ( p3 * (p19 * p25 + p24 * p20 * (-1))  -  p18*(p4 * p25 + p24 * p5 * (-1))  +  p23*(p4 * p20 + p19 * p5 * (-1)) )
                                                + p17 * ( p3 * (p14 * p25 + p24 * p15 * (-1))  -  p13*(p4 * p25 + p24 * p5 * (-1))  +  p23*(p4 * p15 + p14 * p5 * (-1)) )
                                                - p22 * ( p3 * (p14 * p20 + p19 * p15 * (-1))  -  p13*(p4 * p20 + p19 * p5 * (-1))  +  p18*(p4 * p15 + p14 * p5 * (-1)) ));

                            // Minor of p11: rows 1, 2, 4 and 5, expanded along p2, p7, p17, p22.
                            // For the identity matrix, every term here has a zero factor, so this
                            // minor, like matriz2, matriz4 and matriz5, is 0, while matriz1 is 1.
                            Double matriz3 =     (p2 *  ( p8 * (p19 * p25 + p24 * p20 * (-1))  -  p18*(p9 * p25 + p24 * p10 * (-1))  +  p23*(p9 * p20 + p19 * p10 * (-1)) )
                                                - p7 * ( p3 * (p19 * p25 + p24 * p20 * (-1))  -  p18*(p4 * p25 + p24 * p5 * (-1))  +  p23*(p4 * p20 + p19 * p5 * (-1)) )
                                                + p17 * ( p3 * (p9 * p25 + p24 * p10 * (-1))  -  p8*(p4 * p25 + p24 * p5 * (-1))  +  p23*(p4 * p10 + p9 * p5 * (-1)) )
                                                - p22 * ( p3 * (p9 * p20 + p19 * p10 * (-1))  -  p8*(p4 * p20 + p19 * p5 * (-1))  +  p18*(p4 * p10 + p9 * p5 * (-1)) ));

                            // Minor of p16: rows 1, 2, 3 and 5, expanded along p2, p7, p12, p22.
                            Double matriz4 =     (p2 *  ( p8 * (p14 * p25 + p24 * p15 * (-1))  -  p13*(p9 * p25 + p24 * p10 * (-1))  +  p23*(p9 * p15 + p14 * p10 * (-1)) )
                                                - p7 * ( p3 * (p14 * p25 + p24 * p15 * (-1))  -  p13*(p4 * p25 + p24 * p5 * (-1))  +  p23*(p4 * p15 + p14 * p5 * (-1)) )
                                                + p12 * ( p3 * (p9 * p25 + p24 * p10 * (-1))  -  p8*(p4 * p25 + p24 * p5 * (-1))  +  p23*(p4 * p10 + p9 * p5 * (-1)) )
                                                - p22 * ( p3 * (p9 * p15 + p14 * p10 * (-1))  -  p8*(p4 * p15 + p14 * p5 * (-1))  +  p13*(p4 * p10 + p9 * p5 * (-1)) ));

                            // Minor of p21: rows 1 to 4, expanded along p2, p7, p12, p17. All
                            // arithmetic is in double precision. Products that exceed the double
                            // range give Infinity or NaN rather than an exception, and they carry
                            // through to the displayed text.
                            Double matriz5 =     (p2 *  ( p8 * (p14 * p20 + p19 * p15 * (-1))  -  p13*(p9 * p20 + p19 * p10 * (-1))  +  p18*(p9 * p15 + p14 * p10 * (-1)) )
                                                - p7 * ( p3 * (p14 * p20 + p19 * p15 * (-1))  -  p13*(p4 * p20 + p19 * p5 * (-1))  +  p18*(p4 * p15 + p14 * p5 * (-1)) )
                                                + p12 * ( p3 * (p9 * p20 + p19 * p10 * (-1))  -  p8*(p4 * p20 + p19 * p5 * (-1))  +  p18*(p4 * p10 + p9 * p5 * (-1)) )
                                                - p17 * ( p3 * (p9 * p15 + p14 * p10 * (-1))  -  p8*(p4 * p15 + p14 * p5 * (-1))  +  p13*(p4 * p10 + p9 * p5 * (-1)) ));



                            // Valores enteros sin decimales, el resto con dos decimales
                            if(matriz1%1==0){
                                // A whole value goes through BigDecimal so it prints with no
                                // trailing ".0" and no exponent form: 1e20 gives
                                // "100000000000000000000", where Double.toString would give
                                // "1.0E20". Negatives such as -3.0 also count as whole, since
                                // their remainder is -0.0. Any other value is rounded half-up to
                                // two places, e.g. 0.125 to "0.13", in the default locale, so the
                                // separator may be a comma. Infinity and NaN have remainder NaN
                                // and take the format branch.
                                smatriz1 = new BigDecimal(matriz1).toPlainString();
                            }else smatriz1 = String.format("%.2f", matriz1);

                            if(matriz2%1==0){
                                smatriz2 = new BigDecimal(matriz2).toPlainString();
                            }else smatriz2 = String.format("%.2f", matriz2);

                            if(matriz3%1==0){
                                smatriz3 = new BigDecimal(matriz3).toPlainString();
                            }else smatriz3 = String.format("%.2f", matriz3);

                            if(matriz4%1==0){
                                smatriz4 = new BigDecimal(matriz4).toPlainString();
                            }else smatriz4 = String.format("%.2f", matriz4);

                            if(matriz5%1==0){
                                smatriz5 = new BigDecimal(matriz5).toPlainString();
                            }else smatriz5 = String.format("%.2f", matriz5);

                            // The first-column entries use the same formatting, so an entry typed
                            // as 2.5 appears as "2.50" in the product labels.
                            if(p1%1==0){
                                sp1 = new BigDecimal(p1).toPlainString();
                            }else sp1 = String.format("%.2f", p1);

                            if(p6%1==0){
                                sp6 = new BigDecimal(p6).toPlainString();
                            }else sp6 = String.format("%.2f", p6);

                            if(p11%1==0){
                                sp11 = new BigDecimal(p11).toPlainString();
                            }else sp11 = String.format("%.2f", p11);

                            if(p16%1==0){
                                sp16 = new BigDecimal(p16).toPlainString();
                            }else sp16 = String.format("%.2f", p16);

                            if(p21%1==0){
                                sp21 = new BigDecimal(p21).toPlainString();
                            }else sp21 = String.format("%.2f", p21);

                            // The signs in these labels follow the cofactor pattern +, -, +, -, +.
                            // Example: with p1 = 2 and matriz1 = 3, f3_1 reads "( 2 * 3 )"; with
                            // p6 = 4 and matriz2 = 1, f3_2 reads " - ( 4 * 1 )".
                            f3_1.setText("( " + sp1 + " * " + smatriz1 + " )");
                            f3_2.setText(" - ( " + sp6 + " * " + smatriz2 + " )");
                            f3_3.setText("+ ( " + sp11 + " * " + smatriz3 + " )");
                            f3_4.setText(" - ( " + sp16 + " * " + smatriz4 + " )");
                            f3_5.setText(" + ( " + sp21 + " * " + smatriz5 + " )");

                            // The products are stored without their cofactor signs, which are
                            // applied only when summing into res. In the example above, R1 = 6.0
                            // and R2 = 4.0, and R2 is later subtracted.
                            Double R1 = matriz1 * p1;
                            Double R2 = matriz2 * p6;
                            Double R3 = matriz3 * p11;
                            Double R4 = matriz4 * p16;
                            Double R5 = matriz5 * p21;
                            // Same whole-or-two-decimals rule. A small floating error such as
                            // 5.999999999999999 fails the remainder test and shows as "6.00"
                            // rather than "6".
                            if(R1%1==0){
                                sR1 = new BigDecimal(R1).toPlainString();
                            }else sR1 = String.format("%.2f", R1);

                            if(R2%1==0){
                                sR2 = new BigDecimal(R2).toPlainString();
                            }else sR2 = String.format("%.2f", R2);

                            if(R3%1==0){
                                sR3 = new BigDecimal(R3).toPlainString();
                            }else sR3 = String.format("%.2f", R3);

                            if(R4%1==0){
                                sR4 = new BigDecimal(R4).toPlainString();
                            }else sR4 = String.format("%.2f", R4);

                            if(R5%1==0){
                                sR5 = new BigDecimal(R5).toPlainString();
                            }else sR5 = String.format("%.2f", R5);



                            // Shows the evaluated terms before they are summed. Continuing the
                            // example with the other three terms at 0, it reads "6 - ( 4 )  + ( 0
                            // )  - ( 0 ) + ( 0 )".
                            f4_1.setText(sR1 + " - ( " + sR2 + " ) " + " + ( " + sR3 + " ) " + " - ( " + sR4 + " ) " + "+ ( " + sR5 + " )");

                            // Expansion along the first column: det = p1*M1 - p6*M2 + p11*M3 -
                            // p16*M4 + p21*M5. The example gives 6 - 4 = 2; the identity matrix
                            // gives 1*1 = 1.
                            Double res = R1 - R2 + R3 - R4 + R5;

                            // A determinant of exactly 0, as for a singular matrix, prints as "0".
                            // A -0.0 from the signed sum also passes the test, and BigDecimal
                            // prints it as "0" too.
                            if(res%1==0){
                                sres = new BigDecimal(res).toPlainString();
                            }else sres = String.format("%.2f", res);

                            // f5 gets only the final value. Each bound step view is rewritten on
                            // every successful calculation, so none keeps text from an earlier
                            // run.
                            f5.setText(sres);



                            Double determinante = p1*(p7*(  p13*( p19*p25+p24*p20*-1) - p18*( p14*p25+p24*p15*-1) + p23*( p14*p20+p19*p15*-1) ) -
                                                            p12*(   p8*( p19*p25+p24*p20*-1) -  p18*( p9*p25+p24*p10*-1) + p23*(   p9*p20+p19*p10*-1) ) +
                                                            p17*(   p8*( p14*p25+p24*p15*-1) -  p13*( p9*p25+p24*p10*-1) + p23*(   p9*p15+p14*p10*-1) ) -
                                                            p22*(   p8*( p14*p20+p19*p15*-1) -  p13*( p9*p20+p19*p10*-1) + p18*(   p9*p15+p14*p10*-1)))   -

                                                            p6*(p2*(    p13*( p19*p25+p24*p20*-1) - p18*( p14*p25+p24*p15*-1) + p23*( p14*p20+p19*p15*-1) ) -
                                                                       p12*(   p3*( p19*p25+p24*p20*-1) -  p18*( p4*p25+p24* p5*-1) + p23*(   p4*p20+p19* p5*-1) ) +
                                                                       p17*(   p3*( p14*p25+p24*p15*-1) -  p13*( p4*p25+p24 *p5*-1) + p23*(   p4*p15+p14* p5*-1) ) -
                                                                       p22*(   p3*( p14*p20+p19*p15*-1) -  p13*( p4*p20+p19* p5*-1) + p18*(   p4*p15+p14* p5*-1)))   +

                                                            p11*( p2*(      p8*( p19*p25+p24*p20*-1) -  p18*( p9*p25+p24*p10*-1) + p23*(   p9*p20+p19*p10*-1) ) -
                                                                       p7*(   p3*( p19*p25+p24*p20*-1) -  p18*( p4*p25+p24 * p5*-1) + p23*(   p4*p20+p19* p5*-1) ) +
                                                                       p17*(   p3*(  p9*p25+p24*p10*-1) -   p8*( p4*p25+p24 * p5*-1) + p23*(   p4*p10+p9* p5*-1) ) -
                                                                       p22*(   p3*(  p9*p20+p19*p10*-1) -   p8*( p4*p20+p19 * p5*-1) + p18*(   p4*p10+p9* p5*-1))) -
                                                            p16*(    p2*(      p8*( p14*p25+p24*p15*-1) -  p13*( p9*p25+p24*p10*-1) + p23*(   p9*p15+p14*p10*-1) ) -
                                                                      p7*(   p3*( p14*p25+p24*p15*-1) -  p13*( p4*p25+p24* p5*-1) + p23*(   p4*p15+p14* p5*-1) ) +
                                                                           p12*(   p3*(  p9*p25+p24*p10*-1) -   p8*( p4*p25+p24* p5*-1) + p23*(   p4*p10+p9* p5*-1) ) -
                                                                           p22*(   p3*( p9*p15+p14*p10*-1) -   p8*( p4*p15+p14* p5*-1) + p13*(   p4*p10+p9* p5*-1))) +
                                                        p21*(       p2*(     p8*( p14*p20+p19*p15*-1) -  p13*( p9*p20+p19*p10*-1) + p18*(   p9*p15+p14*p10*-1) ) -
                                                                        p7*(    p3*( p14*p20+p19*p15*-1) -  p13*( p4*p20+p19* p5*-1) + p18*(  p4*p15+p14* p5*-1) ) +
                                                                        p12*(   p3*(  p9*p20+p19*p10*-1) -   p8*( p4*p20+p19* p5*-1) + p18*(   p4*p10+p9* p5*-1) ) -
                                                                            p17*(   p3*( p9*p15+p14*p10*-1) -   p8*( p4*p15+p14* p5*-1) + p13*(   p4*p10+p9* p5*-1) ));



                            // Switches to clear mode only after every step view is filled. On the
                            // toast path the label stays at calculate, so the user can correct a
                            // cell and tap again.
                            calcular.setText(getString(R.string.limpiar));
                            // Made visible on every success, including a recalculation while it is
                            // already shown.
                            contenedorresultado.setVisibility(View.VISIBLE);
                        }else   Toast.makeText(getContext(), getString(R.string.falta_dato), Toast.LENGTH_SHORT).show();

                        break;
                    // Clear mode: empties all 25 cells, hides the solution and restores the
                    // calculate label. The step views keep their old text but stay hidden until
                    // the next successful calculation overwrites them.
                    case "Limpiar":
                        // setText(null) leaves each cell empty, and each call fires that cell's
                        // watcher, which sets the calculate label before the explicit relabel at
                        // the end of this branch.
                        txt5_1.setText(null);txt5_2.setText(null);txt5_3.setText(null);txt5_4.setText(null);
                        txt5_5.setText(null);txt5_6.setText(null);txt5_7.setText(null);txt5_8.setText(null);
                        txt5_9.setText(null);txt5_10.setText(null);txt5_11.setText(null);txt5_12.setText(null);
                        txt5_13.setText(null);txt5_14.setText(null);txt5_15.setText(null);txt5_16.setText(null);
                        txt5_17.setText(null);txt5_18.setText(null);txt5_19.setText(null);txt5_20.setText(null);
                        txt5_21.setText(null);txt5_22.setText(null);txt5_23.setText(null);txt5_24.setText(null);
                        txt5_25.setText(null);
                        // GONE also removes the container from layout, so the screen shrinks back
                        // to the input grid.
                        contenedorresultado.setVisibility(View.GONE);
                        // Sets the calculate label directly, so this branch does not rely on the
                        // watchers having fired.
                        calcular.setText(getString(R.string.calcular));
                        break;
                }
            }
        });



        // Returns the root every field was bound into. When the view is created again, this method
        // runs again and rebinds every field to the new views.
        return rootView;
    }
}
