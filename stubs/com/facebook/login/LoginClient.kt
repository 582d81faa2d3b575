// Stand-in for the Facebook SDK's LoginClient (not served): Request, a login request.
package com.facebook.login

class LoginClient {
    class Request
}
