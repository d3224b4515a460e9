package com.dorrolor.physiquebem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: one button per set of pages, each opening SlideActivity with the set's id
 * (the button's tag) and the button's text as the title.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void open(View button) {
        Intent intent = new Intent(this, SlideActivity.class);
        intent.putExtra("id", Integer.parseInt((String) button.getTag()));
        intent.putExtra("title", ((Button) button).getText().toString());
        startActivity(intent);
    }
}
