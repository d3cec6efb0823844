create table if not exists UrlMapping (
	urlId BIGINT not null primary key,
	groupId BIGINT,
	oldUrl VARCHAR(2000),
	newUrl VARCHAR(2000)
)
