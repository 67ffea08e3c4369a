package app.remoteconfig;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Supplies the contact form's fields to a scope, each as a named composable entry with its current
 * text and change callback.
 */
public final class ContactFormContent implements ResultCallback2 {
    public final ContributionAddress address;
    public final SuspendFunction2 addressState;
    public final List categories;
    public final int categoryIndex;
    public final ResultCallback2 categoryState;
    public final String descriptionText;
    public final ResultCallback2 descriptionState;
    public final String facebookText;
    public final ResultCallback2 facebookState;
    public final Bitmap mapImage;
    public final Action4 mapPlace;
    public final String nameText;
    public final ResultCallback2 nameState;
    public final String phoneText;
    public final ResultCallback2 phoneState;
    public final String websiteText;
    public final ResultCallback2 websiteState;
    public final String yearText;
    public final ResultCallback2 yearState;

    public ContactFormContent(String nameText, ResultCallback2 nameState, List categories, int categoryIndex, ResultCallback2 categoryState, Bitmap mapImage, Action4 mapPlace, ContributionAddress address, SuspendFunction2 addressState, String yearText, ResultCallback2 yearState, String phoneText, ResultCallback2 phoneState, String websiteText, ResultCallback2 websiteState, String descriptionText, ResultCallback2 descriptionState, String facebookText, ResultCallback2 facebookState) {
        this.nameText = nameText;
        this.nameState = nameState;
        this.categories = categories;
        this.categoryIndex = categoryIndex;
        this.categoryState = categoryState;
        this.mapImage = mapImage;
        this.mapPlace = mapPlace;
        this.address = address;
        this.addressState = addressState;
        this.yearText = yearText;
        this.yearState = yearState;
        this.phoneText = phoneText;
        this.phoneState = phoneState;
        this.websiteText = websiteText;
        this.websiteState = websiteState;
        this.descriptionText = descriptionText;
        this.descriptionState = descriptionState;
        this.facebookText = facebookText;
        this.facebookState = facebookState;
    }

    @Override
    public final Object invoke(Object arg) {
        FutureHelpers scope = (FutureHelpers) arg;
        // Each entry gets a fixed key, so rows keep identity when the list recomposes; changing a
        // key resets that row's state.
        FutureHelpers.sendNamed(scope, "name", new ComposableContent2(new TextFieldContent(0, this.nameText, this.nameState), true, 1095872924), 2);
        ComposeContentLambda3 categoryContent = new ComposeContentLambda3(this.categories, this.categoryState, this.categoryIndex);
        FutureHelpers.sendNamed(scope, "category", new ComposableContent2(categoryContent, true, -65383789), 2);
        MapImageContent mapContent = new MapImageContent(0, this.mapImage, this.mapPlace);
        FutureHelpers.sendNamed(scope, "where", new ComposableContent2(mapContent, true, 1391385300), 2);
        // The five address rows share one address and state callback; the int chooses the field,
        // from 0 for street to 4 for postal.
        AddressFieldContent addressContent = new AddressFieldContent(this.address, this.addressState, 0);
        FutureHelpers.sendNamed(scope, "street", new ComposableContent2(addressContent, true, -1446812907), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 1);
        FutureHelpers.sendNamed(scope, "city", new ComposableContent2(addressContent, true, 9956182), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 2);
        FutureHelpers.sendNamed(scope, "state", new ComposableContent2(addressContent, true, 1466725271), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 3);
        FutureHelpers.sendNamed(scope, "country", new ComposableContent2(addressContent, true, -1371472936), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 4);
        FutureHelpers.sendNamed(scope, "postal", new ComposableContent2(addressContent, true, 85296153), 2);
        // The first TextFieldContent argument chooses the field kind: 0 name, 4 year, 5 phone, 1
        // website, 2 description, 3 facebook.
        TextFieldContent textContent = new TextFieldContent(4, this.yearText, this.yearState);
        FutureHelpers.sendNamed(scope, "year", new ComposableContent2(textContent, true, 1542065242), 2);
        textContent = new TextFieldContent(5, this.phoneText, this.phoneState);
        FutureHelpers.sendNamed(scope, "phone", new ComposableContent2(textContent, true, -1296132965), 2);
        textContent = new TextFieldContent(1, this.websiteText, this.websiteState);
        FutureHelpers.sendNamed(scope, "website", new ComposableContent2(textContent, true, 294774869), 2);
        textContent = new TextFieldContent(2, this.descriptionText, this.descriptionState);
        FutureHelpers.sendNamed(scope, "description", new ComposableContent2(textContent, true, 1751543958), 2);
        textContent = new TextFieldContent(3, this.facebookText, this.facebookState);
        FutureHelpers.sendNamed(scope, "facebook", new ComposableContent2(textContent, true, -1086654249), 2);
        // Entry order sets the on-screen order of the form rows.
        return UnitValue.instance;
    }
}
