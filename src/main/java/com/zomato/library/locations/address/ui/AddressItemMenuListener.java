/*
 * Handles a tap on one entry in the popup menu of a saved address. The edit entry starts a new
 * location session, logs it, and opens either the address form or the location search screen,
 * depending on a preference flag. The delete entry shows a yes/no dialog whose click handling is
 * given to DeleteAddressListener. Any other item id is used as an index into the address item's
 * menu buttons, and that button's click action opens delivery instructions or a generic bottom
 * sheet. The activity, address and item are fixed when the listener is built, so one listener
 * serves one address row.
 */
package com.zomato.library.locations.address.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.application.zomato.R;
import com.library.zomato.commonskit.commons.ZConsumerTracker;
import com.library.zomato.jumbo2.Jumbo;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig;
import com.zomato.android.locationkit.utils.LocationSearchSource;
import com.zomato.android.locationkit.utils.LocationSessionHandler;
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.locations.address.activity.AddressFormActivity;
import com.zomato.library.locations.address.init.AddressFormInitModel;
import com.zomato.library.locations.address.init.AddressFormSource;
import com.zomato.library.locations.address.ui.items.UserAddressItem;
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet;
import com.zomato.library.locations.search.ConsumerLocationSearchActivity;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData;
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction;

/**
 * One instance is made per popup, so each click acts on the address and item it was constructed
 * with.
 */
public final class AddressItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Host screen that launches the follow-up screens, supplies their request codes and receives
     * delivery-instruction actions.
     */
    public final UserAddressesActivity activity;
    public final UserAddress address;
    public final UserAddressItem addressItem;

    public AddressItemMenuListener(UserAddressesActivity activity, UserAddress address, UserAddressItem addressItem) {
        this.activity = activity;
        this.address = address;
        this.addressItem = addressItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = UserAddressesActivity.INIT_MARKER;

        UserAddressesActivity activity = this.activity;
        activity.getClass();
        // The id is first compared with the edit and delete resource ids, and only otherwise
        // treated as a button index.
        int itemId = menuItem.getItemId();
        UserAddress address = this.address;
        if (itemId == R.id.action_edit) {
            LocationSessionHandler.Companion.getClass();
            // The session is created before its id is read, so the event and the location tracking
            // call below both carry this fresh session id rather than an older one.
            LocationSessionHandler.Companion.createSession();
            String sessionId = LocationSessionHandler.Companion.getSessionId();

            LocationSearchSource source = LocationSearchSource.ADDRESS_BOOK;
            com.library.zomato.jumbo2.tables.TrackingEvent.Builder builder = ZConsumerTracker.newEventBuilder();
            builder.eventName = "AddressBookCreateSession";
            builder.sessionId = sessionId;
            builder.setVar(13, source.getSource());
            Jumbo.sendEvent(builder.build());

            ZomatoLocationDataMapper.Companion.getClass();
            ZConsumerTracker.trackLocationSession(sessionId, ZomatoLocationDataMapper.Companion.map(address), source.getSource());
            // The preference defaults to false, so when it has never been stored the location
            // search flow in the else branch is used.
            if (BasePreferencesManager.getBoolean("is_add_address_v3_enabled", false)) {
                // The form receives only the address id under the address-book source, not the
                // full address object; the first argument is null.
                AddressFormInitModel initModel = new AddressFormInitModel(null, Integer.valueOf(address.getId()), AddressFormSource.ADDRESS_BOOK);
                // Using the activity's own request code lets its result handling tell this launch
                // apart; the field is an Integer, so it can be null.
                Integer num = activity.addressFormRequestCode;
                AddressFormActivity.Companion.getClass();
                AddressFormActivity.Companion.launch(activity, initModel, num);
            } else {
                ConsumerLocationSearchActivity.Companion.getClass();
                // Unlike the form, search is given the whole address in its starter config, with
                // the same address-book source used for tracking.
                ConsumerLocationSearchActivity.ConsumerLocationSearchLauncher.start(activity, new LocationSearchActivityStarterConfig(address, null, source, null, false), activity.locationSearchRequestCode);
            }
        } else if (itemId == R.id.action_delete) {
            com.zomato.ui.atomiclib.snippets.dialog.CustomAlertDialog.Builder dialogBuilder = new com.zomato.ui.atomiclib.snippets.dialog.CustomAlertDialog.Builder(activity);
            dialogBuilder.message = ResourceUtils.getString(R.string.address_delete_ask);
            dialogBuilder.positiveButtonText = ResourceUtils.getString(R.string.yes);
            dialogBuilder.negativeButtonText = ResourceUtils.getString(R.string.no);
            // What happens on yes or no is decided by DeleteAddressListener, which gets both the
            // activity and the address.
            dialogBuilder.dialogClickListener = new DeleteAddressListener(activity, address);
            // Cancelable, so the user can dismiss the dialog without picking either button.
            dialogBuilder.show().setCancelable(true);
        } else {
            UserAddressItem userAddressItem = this.addressItem;
            // Example: with two menu buttons, item id 1 selects the second button, while id 2 or
            // higher, or a null button list, does nothing.
            if (userAddressItem.getMenuButtons() != null && itemId < userAddressItem.getMenuButtons().size()) {
                ButtonData buttonData = userAddressItem.getMenuButtons().get(itemId);
                if (buttonData != null && buttonData.getClickAction() != null) {
                    // Delivery instructions are checked first; a null action data fails both
                    // instanceof tests, so neither branch runs.
                    if (buttonData.getClickAction().getActionData() != null && (buttonData.getClickAction().getActionData() instanceof DeliveryInstructionAction)) {
                        activity.handleDeliveryInstructionAction((DeliveryInstructionAction) buttonData.getClickAction().getActionData());
                    } else if (buttonData.getClickAction().getActionData() instanceof GenericBottomSheetData) {
                        GenericBottomSheetData genericBottomSheetData = (GenericBottomSheetData) buttonData.getClickAction().getActionData();
                        ConsumerGenericBottomSheet.Companion.getClass();
                        // The sheet is attached to the activity's fragment manager under a fixed
                        // tag.
                        ConsumerGenericBottomSheet.newInstance(genericBottomSheetData).show(activity.getSupportFragmentManager(), "ConsumerGenericBottomSheet");
                    }
                }
            }
        }
        // False is returned on every path, handled or not, so the click is reported as not
        // consumed.
        return false;
    }
}
