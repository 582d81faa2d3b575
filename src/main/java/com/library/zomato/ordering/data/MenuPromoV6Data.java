package com.library.zomato.ordering.data;

/** The menu's promo rail (version 6); its promo remembers whether its impression was sent. */
public class MenuPromoV6Data {
    private final Promo promo;

    public MenuPromoV6Data(Promo promo) {
        this.promo = promo;
    }

    public Promo getPromo() {
        return promo;
    }

    public static class Promo {
        private Boolean tracked;

        public Promo(Boolean tracked) {
            this.tracked = tracked;
        }

        public Boolean isTracked() {
            return tracked;
        }

        public void setTracked(Boolean tracked) {
            this.tracked = tracked;
        }
    }
}
