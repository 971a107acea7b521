/*
 * Builds a portrait screen with an ad banner and two spinners, one for the matrix size and one for
 * the method, and swaps a fragment into R.id.contenedor to match them. Picking a size runs the
 * size listener, which chooses a default fragment and commits it. For "3 x 3", "4 x 4" and "5 x 5"
 * it also reattaches the method adapter and installs a fresh listener on the method spinner. That
 * listener picks between the size's determinant fragment and its other fragment, passing the
 * method name in the shared enviartipo Bundle. The field fragment holds the latest choice made by
 * either listener.
 */
package com.galtara.matricesymetodos;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    Spinner matriz, metodo;
    TextView t_tipo, t_metodo;
    String tipo,Smetodo;

    ArrayAdapter<CharSequence> adaptadorMatrices, adaptadorMetodos;
    private AdView mAdView;
    /**
     * Starts null and is overwritten by each size or method pick before being committed.
     */
    Fragment fragment= null;
    /**
     * One Bundle is reused for every non-determinant fragment, so each method pick overwrites its
     * "tipo" key before setArguments hands it to the new fragment.
     */
    Bundle enviartipo= new Bundle();
    private static final String TAG = "MainActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen in portrait while still letting the sensor choose between the two
        // portrait directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        matriz = (Spinner) findViewById(R.id.spnmatriz);
        metodo = (Spinner) findViewById(R.id.spnmetodo);
        t_tipo = (TextView) findViewById(R.id.txt_tipo);
        t_metodo = (TextView) findViewById(R.id.txt_metodo);


        // The method adapter is built once and kept in a field so the size listener can reattach
        // it after the "2 x 2" branch clears it.
        adaptadorMetodos = ArrayAdapter.createFromResource(this, R.array.metodos_array, android.R.layout.simple_spinner_item);
        adaptadorMetodos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        metodo.setAdapter(adaptadorMetodos);


        adaptadorMatrices= ArrayAdapter.createFromResource(this, R.array.matrices_array, android.R.layout.simple_spinner_item);
        adaptadorMatrices.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        matriz.setAdapter(adaptadorMatrices);


        matriz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turned back on at each size pick because the "2 x 2" branch disables it; that
                // branch then disables it again.
                metodo.setEnabled(true);
                // The trimmed label must equal "2 x 2", "3 x 3", "4 x 4" or "5 x 5" exactly; any
                // other text matches no branch, so fragment keeps its earlier value for the commit
                // below.
                tipo= matriz.getSelectedItem().toString().trim();//Spinner 2x2 - 3x3 - 4x4 - 5x5
                if(tipo.equals("2 x 2")){
                    // A 2x2 system takes no method choice, so the method spinner is emptied and
                    // disabled.
                    metodo.setAdapter(null);
                    metodo.setEnabled(false);
                   fragment= new Sistema2x2();
                }
                else if (tipo.equals("3 x 3")){
                    metodo.setAdapter(adaptadorMetodos);
                    // The determinant fragment is the default until the method listener reports a
                    // pick.
                    fragment= new Sistema3x3Determinante();
                    // Each size pick sets a new listener that replaces the previous one, so method
                    // picks always build fragments for the size chosen last.
                    metodo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Only the item "Determinante" leads to the determinant fragment; any
                            // other item's trimmed text is stored under "tipo" and handed to the
                            // other fragment.
                            if(metodo.getSelectedItem().toString().trim().equals("Determinante")){
                                fragment= new Sistema3x3Determinante();
                            }
                            else{
                                fragment= new Sistema3x3();
                                enviartipo.putString("tipo",metodo.getSelectedItem().toString().trim());
                                fragment.setArguments(enviartipo);
                                // Reads the method name back from the Bundle and shows it briefly.
                                Toast.makeText(MainActivity.this,enviartipo.getString("tipo"),Toast.LENGTH_SHORT).show();
                            }
                            // Each method pick replaces whatever the container holds.
                            getSupportFragmentManager().beginTransaction().replace(R.id.contenedor,fragment).commit();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                // Más condiciones
                else if (tipo.equals("4 x 4")){
                    metodo.setAdapter(adaptadorMetodos);
                    fragment= new Sistema4x4Determinante();
                    metodo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Same rule as for 3x3, without the toast.
                            if(metodo.getSelectedItem().toString().trim().equals("Determinante")){
                                fragment= new Sistema4x4Determinante();
                            }
                            else{
                                fragment= new Sistema4x4();
                                enviartipo.putString("tipo",metodo.getSelectedItem().toString().trim());
                                fragment.setArguments(enviartipo);
                            }
                            getSupportFragmentManager().beginTransaction().replace(R.id.contenedor,fragment).commit();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                else if (tipo.equals("5 x 5")){
                    metodo.setAdapter(adaptadorMetodos);
                    fragment= new Sistema5x5Determinante();
                    metodo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if(metodo.getSelectedItem().toString().trim().equals("Determinante")){
                                fragment= new Sistema5x5Determinante();
                            }
                            else{
                                fragment= new Sistema5x5();
                                enviartipo.putString("tipo",metodo.getSelectedItem().toString().trim());
                                fragment.setArguments(enviartipo);
                            }
                            getSupportFragmentManager().beginTransaction().replace(R.id.contenedor,fragment).commit();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }



                // Commits the fragment chosen by the size branch; for the larger sizes this is the
                // determinant fragment until a method pick replaces it.
                getSupportFragmentManager().beginTransaction().replace(R.id.contenedor,fragment).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
}
