// Stand-in for the Adwo (zkmm) offer wall's listener type (the app's offer listener implements it).
package com.zkmm.appoffer;

public interface OfferListener {
}
