/*
 * Drives the integration application's web layer through MockMvc inside a full Spring Boot
 * context, with no running server. It checks that / renders the home view with its heading. It
 * also checks that POST /post-secure-token answers 400 both when customer_account_reference is
 * missing and when all parameters are present but the confirm fails.
 */
package com.velrolix.integration;

import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class PaymentTokenControllerTest {

    @Autowired
    MockMvc mockMvc;

    @Test
    void homeShowsTheApplicationName() throws Exception {
        mockMvc.perform(get("/")).andExpect(status().isOk()).andExpect(view().name("home"))
                .andExpect(content().string(containsString("<h1>Checkout integration</h1>")));
    }

    @Test
    void answersBadRequestForAMissingParameterAndForAFailedConfirm() throws Exception {
        mockMvc.perform(post("/post-secure-token").param("token", "t").param("digiSign", "d"))
                .andExpect(status().isBadRequest());
        // All three parameters are present here, so this 400 comes from the confirm failing on a
        // token and digiSign that are not real, not from a missing parameter.
        mockMvc.perform(post("/post-secure-token").param("token", "t").param("digiSign", "d")
                .param("customer_account_reference", "CAR-1")).andExpect(status().isBadRequest());
    }
}
