// Stand-in for Firestore's Document (not served; R8 named it g_2): a document and its key; a orders documents by key.
package com.google.firebase.firestore.model;

import java.util.Comparator;

public interface g_2 {
    Comparator<g_2> a = (first, second) -> first.getKey().compareTo(second.getKey());

    String getKey();
}
