package com.pelnenix.fooddelivery.allinone;

import android.app.Application;

import com.google.gson.Gson;
import com.pelnenix.fooddelivery.allinone.utils.GlobalUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the remote Config once at start. The config server's address, path and token are the
 * string resources config_base_url, config_path and config_token. When the fetch fails, the
 * bundled assets/config.json takes its place. Either way the Config becomes mConfig and is posted
 * to the open screens as CONFIG_FETCHED.
 */
public class ConfigApplicationVaksoe extends Application {

    Config mConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.config_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(RestService.class)
                .getConfig(getString(R.string.config_path), "media", getString(R.string.config_token))
                .enqueue(new Callback<Config>() {
                    @Override
                    public void onResponse(Call<Config> call, Response<Config> response) {
                        if (response.body() != null) {
                            configFetched(response.body());
                        } else {
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Config> call, Throwable t) {
                        String json = GlobalUtils.loadJSONFromAsset(ConfigApplicationVaksoe.this, "config.json");
                        configFetched(new Gson().fromJson(json, Config.class));
                    }
                });
    }

    private void configFetched(Config config) {
        mConfig = config;
        NotifyHelper.getInstance().post(NotifyHelper.CONFIG_FETCHED, config);
    }
}
