/*
 * Fills a vertical list with one row per ad taken from the static anuncios array, or with a notice
 * and a link when that array is null. Each row is built in code: a logo on the left, an edit
 * button on the right and the ad title between them, placed with RelativeLayout rules that point
 * at the ids of the logo and the button. The link opens a yes/no dialog whose yes button opens
 * Constants.WEB_URL, and the edit button only shows a toast pointing to the web version. The array
 * is read once in onCreate, so it must be assigned before the activity is created.
 */
package br.com.velrerix.presentation.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Anuncio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ViewIds;
import core.Constants;
import task.DownloadImageTask;
import helper.DensityUtils;
import util.ToastHelper;

public class MyAddsActivity extends AppCompatActivity{

    /**
     * Static input read only in onCreate. Null selects the no-ads notice, while a non-null but
     * empty array adds neither rows nor the notice.
     */
    public static JSONArray anuncios;

    /**
     * Container that receives either the notice views or one RelativeLayout per ad.
     */
    public LinearLayout llMeusAnuncios;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_adds);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        llMeusAnuncios = findViewById(R.id.llMeusAnuncios);

        if(anuncios == null){

            TextView tvNoAds = new TextView(this);
            tvNoAds.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            tvNoAds.setText(R.string.business_text_without_ads);
            tvNoAds.setGravity(Gravity.CENTER_HORIZONTAL);

            llMeusAnuncios.addView(tvNoAds);

            // adicionar um link para o redirect
            TextView tvRedirect = new TextView(new ContextThemeWrapper(this, R.style.linkStyle));
            tvRedirect.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            tvRedirect.setText("clique aqui");
            tvRedirect.setGravity(Gravity.CENTER_HORIZONTAL);

            llMeusAnuncios.addView(tvRedirect);

            // The link only opens the confirmation dialog; leaving the app for the site happens in
            // openWebVersion.
            tvRedirect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRedirectDialog(v);
                }
            });

        }else{

            // A JSONException on one element is caught inside the loop, so that ad is skipped and
            // the rest are still shown. A row reaches the list only when every step before the
            // final addView succeeds.
            for(int i = 0 ; i < anuncios.length() ; i++){

                try {

                    JSONObject jsonAnuncio = anuncios.getJSONObject(i);
                    // Anuncio starts empty and is filled from the JSON object; getLogo and
                    // getTitle below read the values set here.
                    Anuncio anuncio = new Anuncio(null);
                    anuncio.setJSONParameters(jsonAnuncio);

                    // criar um layout relative
                    RelativeLayout rl = new RelativeLayout(this);
                    // Each row is a fixed 70dp tall, converted to pixels for the screen density,
                    // and the 60dp logo is centred vertically inside it.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            DensityUtils.dpToPx(this, 70));
                    rl.setLayoutParams(params);

                    // criar um imageview
                    RelativeLayout.LayoutParams paramsImage = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(this, 60),
                            DensityUtils.dpToPx(this, 60));

                    paramsImage.setMargins(0, 0, DensityUtils.dpToPx(this, 20), 0);
                    paramsImage.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    paramsImage.addRule(RelativeLayout.CENTER_VERTICAL);

                    ImageView ivLogo = new ImageView(this);
                    // ViewIds.lastId is a counter shared outside this class. Pre-incrementing
                    // gives each logo and button a fresh id, which the title's RIGHT_OF and
                    // LEFT_OF rules need to find its neighbours.
                    ivLogo.setId(++ViewIds.lastId);
                    ivLogo.setLayoutParams(paramsImage);
                    ivLogo.setAdjustViewBounds(true);

                    // carregar a imagem do anuncio
                    DownloadImageTask downloadImageTask = new DownloadImageTask(ivLogo, this);
                    // Loading is started for each row with the target ImageView and the logo value
                    // read from the ad.
                    downloadImageTask.execute(anuncio.getLogo());

                    // add a imagem no rl
                    rl.addView(ivLogo);

                    // criar um botao
                    Button btnEditar = new Button(this);
                    btnEditar.setId(++ViewIds.lastId);
                    RelativeLayout.LayoutParams paramsButton = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    paramsButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    paramsButton.addRule(RelativeLayout.CENTER_VERTICAL);

                    btnEditar.setLayoutParams(paramsButton);
                    btnEditar.setText("Editar");

                    // Editing is not offered in the app; the button only shows the toast from
                    // showEditUnavailableMessage.
                    btnEditar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showEditUnavailableMessage(v);
                        }
                    });

                    rl.addView(btnEditar);

                    // criar um textview com o nome
                    TextView tvNome = new TextView(this);

                    RelativeLayout.LayoutParams paramsNome = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsNome.setMargins(0, 0, DensityUtils.dpToPx(this, 20), 0);
                    // The title is held between the logo (RIGHT_OF its id) and the button (LEFT_OF
                    // its id), with a 20dp right margin, so a long title gets only the space left
                    // over instead of running under the button.
                    paramsNome.addRule(RelativeLayout.RIGHT_OF, ivLogo.getId());
                    paramsNome.addRule(RelativeLayout.CENTER_VERTICAL);
                    paramsNome.addRule(RelativeLayout.LEFT_OF, btnEditar.getId());

                    tvNome.setLayoutParams(paramsNome);
                    tvNome.setText(anuncio.getTitle());

                    rl.addView(tvNome);

                    // add no layout
                    llMeusAnuncios.addView(rl);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        // Once the views are built, the soft keyboard is hidden if some view already holds focus;
        // with no focused view nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Uses the redirect layout as the dialog body. setCancelable(true) lets the user dismiss it
     * without choosing, and the argument v is not used.
     */
    private void showRedirectDialog(View v){

        View rView = LayoutInflater.from(this).inflate(R.layout.redirect, null);

        AlertDialog.Builder alertDialogAdd = new AlertDialog.Builder(this);
        alertDialogAdd.setView(rView);
        alertDialogAdd
                .setCancelable(true)
                .setPositiveButton("Sim", (d, w) -> {
                    openWebVersion(d, w);
                })
                .setNegativeButton("Não", (d, w) -> {
                    onDialogCancel(d, w);
                });
        alertDialogAdd.create().show();

    }

    private void showEditUnavailableMessage(View v){
        ToastHelper.show(this, "O seu anúncio não pode ser editado pelo app. Entre na versão web para poder editar.");
    }

    /**
     * Does nothing; AlertDialog closes itself after any of its buttons is clicked, so no dismiss
     * is needed here.
     */
    public static void onDialogCancel(DialogInterface d, int w) {}

    /**
     * Opens Constants.WEB_URL with ACTION_VIEW, so the system picks an app able to show it; the
     * dialog arguments are ignored.
     */
    private void openWebVersion(DialogInterface d, int w) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.WEB_URL));
        startActivity(intent);
    }
}
