/*
 * Runs one payment confirmation from the command line. It loads configuration from a fixed
 * directory and builds a Payment for a reference and an amount given as strings. It then attaches
 * a token with its digital signature and client credentials, and calls confirm. Any exception is
 * printed as a stack trace instead of propagating.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.Checkout;

public class PaymentApiTest {

	public static void main(String[] args) {
		try{
			String token ="09wBGPdRJt9CPO6K3zxOG1gqgIFstveKLJpe8L/4zJIq4wvySUO4XW2WSOmDgiXxIHsKrVDfy4DNqiOcJjVCgXk8Ek3iz/sfYvJE/DPU+ARVTe9OF/ji8iFmfHNlp9BROnp16DC1NbzlzQvLDi8X0Oo9jxt63GdOlfuYLs9NIx1NR25yyzQIULAocEdtfZWbIjsy6vA3Kla3JLMZ6SDFOHw6UByb6JQyHyqdmCcsueQz9uk9V+cyrtDLMcS1hsJ5Geis6LJR1HfZSlXE83ikmOSaRjEXIvHeAVYSfYUs5YV9JClnDeHPnDc1T8/fTOySQ7R3kbVANkrungkzOMqcQg==";
			String digiSign ="IiyDxg0SiDpU9iwoyU86+9hNIO4TURYclBkBpy7avrFciz1XUvQLo4tOZzzo5lKcgxfTGIYjA+85SVj+fNf2rClQ3PgQIjD+sPFAQ+1R/1Dsq4xnTG2DHkTy2AaE5fwYYV8l4HqK7SiH0iHi1E2i+4tT/p/TeSpM4fJWuCSEIZuhknWfDwrPtT33lxMtOZIkxdqCJL5g76kJSZeSmVCyQqZPmHKZ+Xp+eTHraYgoKqJucb+L7JKywPt+hBeBBMFyItEE5wQNrf6j7h0ELlRwtUU625V/PVeMz5VXfg3LTLyKcqme+m8U6SYlNgIf+WNJU67bhBWd++40dYhFMwrzOA==";
			Checkout.initProperties("/home/exampleuser/jboss_apps/jboss/cosim-dev/conf/co_simulation/ci_conf");
			com.alvevex.checkout.api.Payment payment = new com.alvevex.checkout.api.Payment("CAR202010202", "56")
					.withToken(token, digiSign)
					.forClient("YOUR_CLIENT_ID", "YOUR_CLIENT_KEY")
					.confirm();
			// payment is null-checked first, so getConfirmationNumber runs only on a non-null
			// result; either failure just prints a message.
			if (payment == null || payment.getConfirmationNumber() == null) {
				System.out.println("There is some error");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

}
