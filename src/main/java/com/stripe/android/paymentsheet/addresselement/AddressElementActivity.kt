/*
 * Declares an activity subclass that adds no fields or methods.
 */
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

class AddressElementActivity : Activity()
