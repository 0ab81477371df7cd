/*
 * Request body for creating an appeal, serialized by Jackson; typeId is sent as "type" and
 * fileBefore as "file_before", the other fields under their own names.
 */
package ru.pelvovia.app.client.api.services.crm.appeals.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class AddAppealRequest {

    public String text;

    @JsonProperty("type")
    public Long typeId;

    public Integer response;

    @JsonProperty("file_before")
    public List<Long> fileBefore;
}
