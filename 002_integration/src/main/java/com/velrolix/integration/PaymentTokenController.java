/*
 * Serves a home page and an endpoint that confirms a payment token. The home view gets the
 * application name from configuration. The token endpoint reads the token, its signature and a
 * customer account reference from request parameters, and builds an invocation context from fixed
 * keys. It then creates a payment for a fixed amount, attaches the token and client credentials,
 * and confirms it. The confirmed payment is returned with status 200.
 */
package com.velrolix.integration;

import com.alvevex.checkout.api.InvocationContext;
import com.alvevex.checkout.api.Payment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class PaymentTokenController {

    private static final Logger log = LoggerFactory.getLogger(PaymentTokenController.class);

    /**
     * Resolved from configuration at startup; with no default given, an unresolved property stops
     * the bean from being created.
     */
    @Value("${spring.application.name}")
    String appName;

    @GetMapping("/")
    public String homePage(Model model) {
        // The home view reads the name through the appName model attribute.
        model.addAttribute("appName", appName);
        return "home";
    }

    /**
     * No HTTP method is set, so any method matches. All three parameters are required, so Spring
     * answers 400 before the body runs if one is missing.
     */
    @RequestMapping("post-secure-token")
    public ResponseEntity confirmPaymentToken(@RequestParam(value = "token") String token,
                                              @RequestParam(value = "digiSign") String digiSign,
                                              @RequestParam(value = "customer_account_reference") String customerAccountReference) {
        final String clientKey = "YOUR_CLIENT_KEY";
        final String signatureKey ="YOUR_SIGNATURE_KEY";
        // Passed to confirm as a string, not a boolean.
        final String liveMode = "false";
        final String clientApiKey = "YOUR_CLIENT_API_KEY";
        final String clientPrivateKey ="YOUR_CLIENT_PRIVATE_KEY";
        final String hwfPublicKey ="LS0tLS1CRUdJTiBQVUJMSUMgS0VZLS0tLS0KTUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUF3dklJelN6NXY4NTFpQzZaY21NNAp1SVJkSUdvT0lmTXE2WXh3MzFFbjNTYm5DcWJ1QWJZVTcwT2hPQXpUaERrd20raVdNbTJXaERBZ3pOOGE3NWRuCkRzMkNZMHg0Mkd4VERkTERMN1hMa0k5WHBQVEc1cFJsNytma0xEUHZJT2RaUVNXSmtYM0NjbDhMQStUWDRCaEIKbUdDRHhMaWhwRjJ5R1d2MU91bm5raURJVHBBbFIyK1hnRVI5VFhmNkIyaWh3cUVMazJMZW9ZS1FHbmEwODIzQgpnK0FYNy9xWU50MW4yZEc0cmQxWHpqSTh5SFZUQWJFZW9NeEJoWGZOTFk3a1dIeFlLcExWRkR2SHYxeGNwbE1nCmFHUG1ad1p3M3hBNVU0c0VGUmhacm1wSWYxTDVqclkyUnBtWW1GRGhZVzFpbFlPcEdNTGFKMHlHUURVWWFPVlEKRlFJREFRQUIKLS0tLS1FTkQgUFVCTElDIEtFWS0tLS0t";
        try {

            // Built from the API key, private key and public key constants above.
            InvocationContext invocationContext = new InvocationContext(clientApiKey, clientPrivateKey, hwfPublicKey);
            // The amount is a fixed string, whatever the request holds. Confirm runs last in the
            // chain and gets the context and the live-mode flag.
            Payment payment = new Payment(customerAccountReference,
                    "99.99").withToken(token, digiSign)
                    .forClient(clientKey, signatureKey)
                    .confirm(invocationContext, liveMode);
             // The confirmed Payment object itself becomes the response body.
             return new ResponseEntity(payment, HttpStatus.OK);
        } catch (Exception e) {
           // Every exception from building or confirming the payment becomes a bare 400 with no
           // body; the cause is logged.
           log.error("Cannot confirm the payment token", e);
           return new ResponseEntity(HttpStatus.BAD_REQUEST);
        }
    }
}
