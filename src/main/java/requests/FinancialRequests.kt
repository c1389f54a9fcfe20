package requests

// The requests of the bank connection flow; the graph serves each class from one provider.

class SessionRequest

class ManifestRequest

class ConsentRequest

class InstitutionRequest

class AccountsRequest

class AccountSelectionRequest

class LinkAccountRequest

class AttachRequest

class PartnerAuthRequest

class CompleteRequest

class UsageRequest
