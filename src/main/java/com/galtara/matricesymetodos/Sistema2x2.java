/*
 * Computes the determinant of a 2x2 matrix from four input fields as p1*p4 minus p3*p2, and shows
 * the inputs, both products and the result. A single button does two jobs chosen by its label:
 * "Calcular" validates, computes and switches the label to the clear text, and "Limpiar" empties
 * the fields and hides the results. Text watchers on all four fields reset the label to the
 * calculate text on any edit, so changing an input after a result makes the next click recompute
 * instead of clear. The views and values live in fields shared by onCreateView and these
 * listeners.
 */
package com.galtara.matricesymetodos;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

public class Sistema2x2 extends Fragment {
    View rootView;
    TextView tv1,tv2,tv3,tv4,resultado,resultadofinal;
    RelativeLayout layoutdespliegue;
    LinearLayout contenedorresultados;
    EditText txt2_1,txt2_2,txt2_3,txt2_4;
    /**
     * Boxed inputs, starting at 0.0 and overwritten on each calculation.
     */
    Double p1=0.0,p2=0.0,p3=0.0,p4=0.0;
    Button calcular;
    /**
     * Display strings rebuilt on each calculation; Sp1 to Sp4 first hold the raw text and then its
     * formatted form.
     */
    String Sp1,Sp2,Sp3,Sp4,Smultiplicacionp1xp4,Smultiplicacionp3xp2,Sres,Sresultadofinal;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         rootView= inflater.inflate(R.layout.sistema2x2, container, false);
         txt2_1=(EditText) rootView.findViewById(R.id.txt2_1);
         txt2_2=(EditText) rootView.findViewById(R.id.txt2_2);
         txt2_3=(EditText) rootView.findViewById(R.id.txt2_3);
         txt2_4=(EditText) rootView.findViewById(R.id.txt2_4);
        resultado=(TextView) rootView.findViewById(R.id.txtresultado);
        resultadofinal=(TextView) rootView.findViewById(R.id.txtresultadofinal);
        calcular=(Button) rootView.findViewById(R.id.btncalcularreselve2);
        tv1=(TextView) rootView.findViewById(R.id.tv1);
        tv2=(TextView) rootView.findViewById(R.id.tv2);
        tv3=(TextView) rootView.findViewById(R.id.tv3);
        tv4=(TextView) rootView.findViewById(R.id.tv4);
        layoutdespliegue=(RelativeLayout) rootView.findViewById(R.id.layout_despliegue);
        contenedorresultados=(LinearLayout) rootView.findViewById(R.id.contenedorresultados);


        // Both callbacks reset the label, so the button reads the calculate text as soon as the
        // user edits this field.
        txt2_1.addTextChangedListener(new TextWatcher() {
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

        txt2_2.addTextChangedListener(new TextWatcher() {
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

        txt2_3.addTextChangedListener(new TextWatcher() {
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

        txt2_4.addTextChangedListener(new TextWatcher() {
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










        // The label on the button is the state of this screen: its text decides whether a click
        // computes or clears.
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before acting so the result area is not covered.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                String metodo_deboton= calcular.getText().toString().trim();
                // The cases compare against the literal labels, so R.string.calcular and
                // R.string.limpiar must read exactly "Calcular" and "Limpiar"; with any other text
                // a click does nothing.
                switch (metodo_deboton){
                    case "Calcular":


                        // A field that is empty or holds no number, such as a lone "-", stops
                        // here, so the values parse below.
                        if(!Campos.esNumero(txt2_1)
                                || !Campos.esNumero(txt2_2)
                                || !Campos.esNumero(txt2_3)
                                || !Campos.esNumero(txt2_4)){
                            Toast.makeText(getContext(),getString(R.string.falta_dato),Toast.LENGTH_SHORT).show();
                            return;}
                        // Set only after validation passes, so a failed check leaves the button on
                        // the calculate text.
                        calcular.setText(getString(R.string.limpiar));
                        resultado.setVisibility(View.VISIBLE);



                        Sp1=txt2_1.getText().toString().trim();
                        Sp2=txt2_2.getText().toString().trim();
                        Sp3=txt2_3.getText().toString().trim();
                        Sp4=txt2_4.getText().toString().trim();
                        // Each parsed value is shown in whole or two-decimal form by the checks
                        // below.
                        p1= Double.parseDouble(Sp1);
                        p2=Double.parseDouble(Sp2);
                        p3=Double.parseDouble(Sp3);
                        p4=Double.parseDouble(Sp4);
                        // A remainder of 0 means a whole number, shown without decimals: 4.0
                        // becomes "4". Other values get two decimals, so 2.5 becomes "2.50".
                        // BigDecimal prints a whole value in full, however large.
                        if (p1%1==0){
                            Sp1 = new BigDecimal(p1).toPlainString();
                        }
                        else{
                            // String.format uses the device's default locale, so the decimal
                            // separator may be a comma.
                            Sp1=String.format("%.2f", p1);

                        }
                        if (p2%1==0){
                            Sp2 = new BigDecimal(p2).toPlainString();
                        }
                        else{
                            Sp2=String.format("%.2f", p2);
                        }
                        if (p3%1==0){
                            Sp3 = new BigDecimal(p3).toPlainString();
                        }
                        else{
                            Sp3=String.format("%.2f", p3);
                        }
                        if (p4%1==0){
                            Sp4 = new BigDecimal(p4).toPlainString();
                        }
                        else{
                            Sp4=String.format("%.2f", p4);
                        }
                        // The products use the same display rule as the inputs: 1.5 * 2 is 3.0,
                        // shown as "3", while its factors show as "1.50" and "2".
                        Double multiplicacionp1xp4 = p1 * p4;
                        Double multiplicacionp3xp2 = p3 * p2;
                        if (multiplicacionp1xp4%1==0){
                            Smultiplicacionp1xp4 = new BigDecimal(multiplicacionp1xp4).toPlainString();
                        }
                        else{
                            Smultiplicacionp1xp4=String.format("%.2f", multiplicacionp1xp4);
                        }
                        if (multiplicacionp3xp2%1==0){
                            Smultiplicacionp3xp2 = new BigDecimal(multiplicacionp3xp2).toPlainString();
                        }
                        else{
                            Smultiplicacionp3xp2=String.format("%.2f", multiplicacionp3xp2);
                        }


                        // Diagonal product minus cross product; for inputs 2, 3, 1, 4 in fields
                        // one to four this is 2*4 - 1*3 = 5.
                        Double dresultadofinal = (p1*p4)-(p3*p2);
                        if (dresultadofinal%1==0){
                            Sresultadofinal = new BigDecimal(dresultadofinal).toPlainString();
                        }
                        else{
                            Sresultadofinal=String.format("%.2f", dresultadofinal);
                        }


                        // With inputs 2, 3, 1, 4 this builds "2 * 4 - (1 * 3 )", a blank line,
                        // then "8 - ( 3 )".
                        String cadenaderesultados= Sp1 +" * "+Sp4+" - ("+Sp3+" * "+Sp2+" )\n\n"+ Smultiplicacionp1xp4 +" - ( "+Smultiplicacionp3xp2+" )";

                        // The matrix cells repeat the text as typed, not the formatted values, so
                        // "2.500" stays "2.500" here.
                        tv1.setText(txt2_1.getText().toString());
                        tv2.setText(txt2_2.getText().toString());
                        tv3.setText(txt2_3.getText().toString());
                        tv4.setText(txt2_4.getText().toString());

                        resultado.setText(cadenaderesultados);


                        resultadofinal.setText(Sresultadofinal);
                        layoutdespliegue.setVisibility(View.VISIBLE);
                        contenedorresultados.setVisibility(View.VISIBLE);

                        break;
                    case "Limpiar":
                        // Clearing each field fires its watcher, which also resets the label.
                        txt2_1.setText(null);
                        txt2_2.setText(null);
                        txt2_3.setText(null);
                        txt2_4.setText(null);
                        // INVISIBLE keeps the space of these containers in the layout, while GONE
                        // on resultado removes it until the next calculation.
                        layoutdespliegue.setVisibility(View.INVISIBLE);
                        contenedorresultados.setVisibility(View.INVISIBLE);
                        resultado.setVisibility(View.GONE);
                        calcular.setText(getString(R.string.calcular));

                        break;
                }

            }
        });




    return rootView;
    }

}
