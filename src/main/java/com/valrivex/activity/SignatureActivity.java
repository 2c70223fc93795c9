/*
 * Captures a handwritten signature and returns it to the calling activity as a result. Clear wipes
 * the pad; Submit compresses the pad's bitmap to JPEG at quality 100 and returns the bytes under
 * the extra image with RESULT_OK, or RESULT_CANCELED when the pad gives no bitmap. The toolbar's
 * up button also finishes with RESULT_CANCELED.
 */
package com.valrivex.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valrivex.R;

import java.io.ByteArrayOutputStream;

import unnamed.ActivitySignatureBinding;

public class SignatureActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "SignatureActivity";
    public ActivitySignatureBinding binding;

    public void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the toolbar reports cancellation before finishing, so the caller
                // receives no image.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        binding.content.btnClear.setOnClickListener(this);
        binding.content.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnClear:
                binding.content.signaturePad.clear();
                break;
            case R.id.btnSubmit:
                Bitmap bitmap = binding.content.signaturePad.getSignatureBitmap();
                if (bitmap != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The whole JPEG travels inside the result intent, so a large signature makes
                    // a large result extra.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] pic = bos.toByteArray();
                    Bundle bundle = new Bundle();
                    // The signature image is returned to the caller as a byte array in the result intent.
                    bundle.putByteArray("image", pic);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_CANCELED);
    }
}
