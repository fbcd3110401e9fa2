/*
 * Boots the Spring application context, with auto-configuration and component scanning rooted at
 * this package.
 */
package com.velrolix.integration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IntegrationApplication {

    public static void main(String[] args) {
        SpringApplication.run(IntegrationApplication.class, args);
    }
}
