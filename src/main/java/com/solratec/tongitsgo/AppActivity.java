/*
 * Starts the game engine, hands this activity to each game and SDK wrapper singleton in a fixed
 * order, and passes activity results on to the Google wrapper.
 */
package com.solratec.tongitsgo;

import android.content.Intent;
import android.os.Bundle;

import com.solratec.tongitsgo.gamesdk.AppsflyerSdk;
import com.solratec.tongitsgo.gamesdk.FaceBookSdk;
import com.solratec.tongitsgo.gamesdk.FireBaseSdk;
import com.solratec.tongitsgo.gamesdk.GoogleProduct;
import com.solratec.tongitsgo.gamesdk.GoogleSdk;
import com.solratec.tongitsgo.message.MyFirebaseMgr;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine starts in super.onCreate, then every SDK wrapper is initialised
 * with this activity.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so the engine's helper already holds this activity before any wrapper is
        // given it; AppActivityTest.start checks both.
        super.onCreate(savedInstanceState);
        GameUtil.getInstance().init(this);
        FireBaseSdk.getInstance().init(this);
        MyFirebaseMgr.getInstance().init(this);
        AppsflyerSdk.getInstance().init(this);
        FaceBookSdk.getInstance().init(this);
        GoogleSdk.getInstance().init(this);
        GoogleProduct.getInstance().init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed on after the base handling; the Google wrapper decides
        // which codes it acts on.
        GoogleSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
