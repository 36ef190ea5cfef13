package com.google.firebase

/**
 * Stand-in for Firebase's Kotlin entry point; the services hang off it as extension properties
 * (com.google.firebase.remoteconfig.remoteConfig).
 */
object Firebase
