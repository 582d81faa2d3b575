package com.google.firebase.components

/** Stand-in for Firebase's ComponentContainer (not served): where a factory takes its dependencies. */
interface r
