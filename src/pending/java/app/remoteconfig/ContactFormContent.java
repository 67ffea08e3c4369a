package app.remoteconfig;

import android.graphics.Bitmap;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Supplies the contact form's fields to a scope, each as a named composable entry with its current
 * text and change callback.
 */
public final class ContactFormContent implements Function1 {
    public final ContributionAddress address;
    public final Function2 addressState;
    public final List categories;
    public final int categoryIndex;
    public final Function1 categoryState;
    public final String descriptionText;
    public final Function1 descriptionState;
    public final String facebookText;
    public final Function1 facebookState;
    public final Bitmap mapImage;
    public final Function0 mapPlace;
    public final String nameText;
    public final Function1 nameState;
    public final String phoneText;
    public final Function1 phoneState;
    public final String websiteText;
    public final Function1 websiteState;
    public final String yearText;
    public final Function1 yearState;

    public ContactFormContent(String nameText, Function1 nameState, List categories, int categoryIndex, Function1 categoryState, Bitmap mapImage, Function0 mapPlace, ContributionAddress address, Function2 addressState, String yearText, Function1 yearState, String phoneText, Function1 phoneState, String websiteText, Function1 websiteState, String descriptionText, Function1 descriptionState, String facebookText, Function1 facebookState) {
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
        FutureHelpers.sendNamed(scope, "name", new Function2(new TextFieldContent(0, this.nameText, this.nameState), true, 1095872924), 2);
        ComposeContentLambda3 categoryContent = new ComposeContentLambda3(this.categories, this.categoryState, this.categoryIndex);
        FutureHelpers.sendNamed(scope, "category", new Function2(categoryContent, true, -65383789), 2);
        MapImageContent mapContent = new MapImageContent(0, this.mapImage, this.mapPlace);
        FutureHelpers.sendNamed(scope, "where", new Function2(mapContent, true, 1391385300), 2);
        // The five address rows share one address and state callback; the int chooses the field,
        // from 0 for street to 4 for postal.
        AddressFieldContent addressContent = new AddressFieldContent(this.address, this.addressState, 0);
        FutureHelpers.sendNamed(scope, "street", new Function2(addressContent, true, -1446812907), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 1);
        FutureHelpers.sendNamed(scope, "city", new Function2(addressContent, true, 9956182), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 2);
        FutureHelpers.sendNamed(scope, "state", new Function2(addressContent, true, 1466725271), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 3);
        FutureHelpers.sendNamed(scope, "country", new Function2(addressContent, true, -1371472936), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 4);
        FutureHelpers.sendNamed(scope, "postal", new Function2(addressContent, true, 85296153), 2);
        // The first TextFieldContent argument chooses the field kind: 0 name, 4 year, 5 phone, 1
        // website, 2 description, 3 facebook.
        TextFieldContent textContent = new TextFieldContent(4, this.yearText, this.yearState);
        FutureHelpers.sendNamed(scope, "year", new Function2(textContent, true, 1542065242), 2);
        textContent = new TextFieldContent(5, this.phoneText, this.phoneState);
        FutureHelpers.sendNamed(scope, "phone", new Function2(textContent, true, -1296132965), 2);
        textContent = new TextFieldContent(1, this.websiteText, this.websiteState);
        FutureHelpers.sendNamed(scope, "website", new Function2(textContent, true, 294774869), 2);
        textContent = new TextFieldContent(2, this.descriptionText, this.descriptionState);
        FutureHelpers.sendNamed(scope, "description", new Function2(textContent, true, 1751543958), 2);
        textContent = new TextFieldContent(3, this.facebookText, this.facebookState);
        FutureHelpers.sendNamed(scope, "facebook", new Function2(textContent, true, -1086654249), 2);
        // Entry order sets the on-screen order of the form rows.
        return Unit.INSTANCE;
    }
}
