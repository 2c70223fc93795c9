/*
 * Signature capture screen. The SignaturePad callbacks set hasSignature, and the toolbar menu
 * sends clear, done and up to their handlers. onDone encodes the drawing as PNG bytes under the
 * "signature" extra and returns RESULT_OK. onCancel, or a missing bitmap, returns RESULT_CANCELED.
 */
package com.midelia.auditing.ui.signature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.valrivex.R;

import java.io.ByteArrayOutputStream;

import unnamed.BaseActivity;
import unnamed.SignatureActivityBinding;
import unnamed.SignatureNavigator;

public class SignatureActivity extends BaseActivity<SignatureActivityBinding, SignatureViewModel> implements SignatureNavigator, SignaturePad.OnSignedListener {

    public static final int INIT_MARKER;

    public SignatureViewModel viewModel;
    /**
     * Set by onSigned and cleared by onClear. It decides whether onDone returns anything.
     */
    public boolean hasSignature = false;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public SignatureViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);

        // Registering this activity as the pad's listener is what keeps hasSignature in step with
        // the drawing.
        binding.layoutSignature.signaturePad.setOnSignedListener(this);

        final String title = getString(R.string.signature);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_clear:
                binding.layoutSignature.signaturePad.clear();
                break;
            case R.id.action_done:
                onDone();
                break;
            case android.R.id.home:
                onCancel();
                break;
        }
        // super still gets every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDone() {
        // On an empty pad, done does nothing and the screen stays open.
        if (hasSignature) {
            Bitmap bitmap = binding.layoutSignature.signaturePad.getSignatureBitmap();
            if (bitmap != null) {
                final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100 for this
                // format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                byte[] signatureByteArray = outputStream.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putByteArray("signature", signatureByteArray);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
            } else {
                // If the pad returns no bitmap, the screen still closes, but as canceled.
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onStartSigning() {
    }

    @Override
    public void onSigned() {
        hasSignature = true;
    }

    @Override
    public void onClear() {
        hasSignature = false;
    }

    @Override
    public void inject() {
        generatedComponent().injectSignatureActivity(this);
    }
}
