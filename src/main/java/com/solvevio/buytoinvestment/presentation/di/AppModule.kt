package com.solvevio.buytoinvestment.presentation.di

import api.HomeService
import com.google.gson.GsonBuilder
import network.AppInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val appModules = module {
    // Created once, so every HomeService injection shares this one OkHttpClient.
    single<HomeService> {
        Retrofit
            .Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://backend.example/api/")!!)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(OkHttpClient.Builder()
                .addInterceptor(interceptor)
                // OkHttp's own defaults, which a slow mobile network or a busy backend stays within.
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // BODY logs full request and response bodies with headers.
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .build())
            .build()
            .create(HomeService::class.java)
    }

}

/** The system property that points the app at another backend (tests and the start command set it). */
const val BASE_URL_PROPERTY = "backend.url"

/**
 * Top-level value, created once and shared by every client built here.
 */
val interceptor = AppInterceptor()
