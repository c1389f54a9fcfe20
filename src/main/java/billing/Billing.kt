package billing

enum class CollectionMode { Automatic, Never, Always }

/** Which address fields are left out: all but the name (automatic), all (never) or none (full). */
enum class AddressCollectionMode { Automatic, Never, Full }

/** Which billing details a form collects. */
class BillingDetailsCollectionConfiguration(
    val name: CollectionMode,
    val phone: CollectionMode,
    val email: CollectionMode,
    val address: AddressCollectionMode,
)
