package app.customer

/** The customer's data. */
class RepositoryHolder
