package billing

enum class CollectionMode { Automatic, Never, Always }

enum class AddressCollectionMode { Automatic, Never, Full }

/** Which billing details a form collects. */
data class BillingDetailsCollectionConfiguration(
    val name: CollectionMode = CollectionMode.Automatic,
    val phone: CollectionMode = CollectionMode.Automatic,
    val email: CollectionMode = CollectionMode.Automatic,
    val address: AddressCollectionMode = AddressCollectionMode.Automatic,
)
