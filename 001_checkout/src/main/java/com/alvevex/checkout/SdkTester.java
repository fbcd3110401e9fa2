/*
 * Reads a menu number from standard input and, only for choice 1, builds a Payment from fixed
 * credentials, confirms it through an InvocationContext and prints the result. The context carries
 * the keys and merchant id that the confirm step uses.
 */
package main.java.com.alvevex.checkout;

import com.alvevex.checkout.api.InvocationContext;
import com.alvevex.checkout.api.Payment;

import java.util.Scanner;

public class SdkTester {

	public static void testPayment() throws Exception {
		System.out.println("Testing payment");
		System.out.println("====================================");

		Payment payment = null;
		String apiKey;
		String pk;
		String pubk;
		apiKey = "YOUR_API_KEY";
		String token,digiSign,customerAccountReference, amount;
		
		token="YOUR_PAYMENT_TOKEN";
		digiSign="YOUR_DIGITAL_SIGNATURE";
		
		customerAccountReference = "YOUR_CUSTOMER_ACCOUNT_REFERENCE";
		amount = "56";
		pk = "YOUR_PRIVATE_KEY";
		 pubk = "LS0tLS1CRUdJTiBQVUJMSUMgS0VZLS0tLS0KTUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUF3dklJelN6NXY4NTFpQzZaY21NNAp1SVJkSUdvT0lmTXE2WXh3MzFFbjNTYm5DcWJ1QWJZVTcwT2hPQXpUaERrd20raVdNbTJXaERBZ3pOOGE3NWRuCkRzMkNZMHg0Mkd4VERkTERMN1hMa0k5WHBQVEc1cFJsNytma0xEUHZJT2RaUVNXSmtYM0NjbDhMQStUWDRCaEIKbUdDRHhMaWhwRjJ5R1d2MU91bm5raURJVHBBbFIyK1hnRVI5VFhmNkIyaWh3cUVMazJMZW9ZS1FHbmEwODIzQgpnK0FYNy9xWU50MW4yZEc0cmQxWHpqSTh5SFZUQWJFZW9NeEJoWGZOTFk3a1dIeFlLcExWRkR2SHYxeGNwbE1nCmFHUG1ad1p3M3hBNVU0c0VGUmhacm1wSWYxTDVqclkyUnBtWW1GRGhZVzFpbFlPcEdNTGFKMHlHUURVWWFPVlEKRlFJREFRQUIKLS0tLS1FTkQgUFVCTElDIEtFWS0tLS0t";
		
		// The context bundles the API key, private key, public key and merchant id, and must be
		// built before the confirm call that receives it.
		InvocationContext invocationContext = new InvocationContext(apiKey, pk, pubk, "YOUR_MERCHANT_ID");

		// The chain runs in order: account reference and amount, then token with its signature,
		// then client id and key, and finally confirm with the context and the string "false",
		// whose result replaces payment.
		payment = new Payment(customerAccountReference, amount).withToken(token,digiSign).forClient("YOUR_CLIENT_ID", "YOUR_CLIENT_KEY")
				.confirm(invocationContext, "false");
			System.out.println("payment: " + payment);

	}

	public static void main(String[] args) throws Exception {
		System.out.println("Enter 1 for testing Payment");
		System.out.println("Enter 2 for testing AddFs");
		System.out.println("Enter 3 for testing UpdateFs");
		System.out.println("Enter 4 for testing the Keys");
		Scanner sc = new Scanner(System.in);

		int choice;
		// A non-integer entry makes nextInt throw InputMismatchException before any branch runs.
		choice = sc.nextInt();
		if (choice == 1) {
			testPayment();
			sc.close();
		} else if (choice == 2) {
		
			sc.close();
		} else if (choice == 3) {
			
			
			sc.close();
		} else if (choice == 4) {
			
			sc.close();
		} else {
			// Any integer other than 1 to 4, for example 7, lands here and the JVM ends with
			// status 0.
			System.out.println("invalid choice");
			System.exit(0);
			sc.close();
		}

	}

}
