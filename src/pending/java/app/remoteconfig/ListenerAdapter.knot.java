package app.remoteconfig;

public class ListenerAdapter {
    /** The offer pair (ViewModelFactory case 10 hands it to MapSearchViewModel): the offer selector and mapper. */
    public OfferSelector offerSelector;
    public OfferMapper offerMapper;

    /** The offer pair's role; its creator selects no kind. */
    public ListenerAdapter(OfferSelector offerSelector, OfferMapper offerMapper) {
        this(-1, null, (Object) null);
        this.offerSelector = offerSelector;
        this.offerMapper = offerMapper;
    }
}
