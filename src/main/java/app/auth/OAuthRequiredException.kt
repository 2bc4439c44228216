package app.auth

// The address belongs to a provider that only allows its own sign-in, not a password.
class OAuthRequiredException(message: String, val flags: Int) : Exception(message)
