/*
 * Manages one banner ad and one full-screen interstitial ad. The banner is found by R.id.adView in
 * a given view or activity, and it stays hidden until the shared listener reports a loaded ad.
 * Resume, Pause and Destroy pass the host's lifecycle on to that banner. For the interstitial,
 * displayInterstitial shows a ready ad and otherwise starts a load, creating the ad on first use,
 * so a later call can show it.
 */
package com.IxveNex.MvcInterviewPackage.AdHelper;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.IxveNex.MvcInterviewPackage.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobHelper {
	
	AdView adView;
	private InterstitialAd interstitial;
    private AdRequest adRequest;
	
	/**
	 * Shows the banner only when an ad arrives and hides it on failure, so no empty ad box stays
	 * on screen.
	 */
	AdListener adMobListener=new AdListener()
	{
		@Override
		public void onAdFailedToLoad(int errorCode) {
			adView.setVisibility(View.GONE);
			super.onAdFailedToLoad(errorCode);
		}
		@Override
		public void onAdLoaded() {
			adView.setVisibility(View.VISIBLE);
			super.onAdLoaded();
		}
	};
	public void LoadAd(View v)
	{
		adView=(AdView)v.findViewById(R.id.adView);
	    adView.setAdListener(adMobListener);
	    AdRequest adRequest = new AdRequest.Builder()
	    	    .addTestDevice("C949832836C94FCAAEF34C1C8EEE9201")
	    	    .build();
	    adView.loadAd(adRequest);
	    // Hidden right after the load starts; onAdLoaded makes it visible once the ad is ready.
	    adView.setVisibility(View.GONE);
	}
	/**
	 * Same steps as the View overload, but the banner is looked up in the activity's layout.
	 */
	public void LoadAd(FragmentActivity v)
	{
		adView=(AdView)v.findViewById(R.id.adView);
	    adView.setAdListener(adMobListener);
	    AdRequest adRequest = new AdRequest.Builder()
	    	    .addTestDevice("C949832836C94FCAAEF34C1C8EEE9201")
	    	    .build();
	    adView.loadAd(adRequest);
	    adView.setVisibility(View.GONE);
	}
	
	/**
	 * The null check lets lifecycle calls arrive before LoadAd without failing.
	 */
	public void Resume()
	{
		if(adView!=null)
			adView.resume();
	}
	
	public void Pause()
	{
		if(adView!=null)
			adView.pause();
	}
	
	public void Destroy()
	{
		if(adView!=null)
			adView.destroy();
	}
	
	public void CreateFullScreenAd(Context context){
		// Create the interstitial.
	    interstitial = new InterstitialAd(context);
	    interstitial.setAdUnitId(context.getResources().getString(R.string.AdMobFullScreenUnit));
	    adRequest = new AdRequest.Builder()
	    	    .addTestDevice("C949832836C94FCAAEF34C1C8EEE9201")
	    	    .build();
	 // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	}
	
	/**
	 * Reuses the ad and request built by CreateFullScreenAd, and builds both on first use.
	 */
	public void loadFullScreenAd(Context context){
	// Load the interstitial.
	if(interstitial != null && adRequest != null){
	    interstitial.loadAd(adRequest);
	} else {
	    CreateFullScreenAd(context);
	}
	}
	
	/**
	 * When no ad is ready, this only starts a load and shows nothing.
	 */
	public void displayInterstitial(Context context) {
	  if (interstitial != null && interstitial.isLoaded()) {
	    interstitial.show();
	  } else {
	    loadFullScreenAd(context);
	  }
	}

}
